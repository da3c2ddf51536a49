/*
 * Builds and runs the donut cooking step: it loads a tiled texture, lays out sprites on the scene,
 * and adds a hidden exit-confirmation popup on the HUD. Each tappable sprite is given a name, and
 * taps come back to identifyClickButton as that name. Five tap targets must be pressed in a fixed
 * order, because each tap registers the next one. After the fifth tap, two chained animation
 * callbacks show the machine and its light for 2.5 seconds, then reveal the cooked donuts and the
 * next button. The next button builds the decoration scene and switches to it.
 */
package com.tormeno.donut.pops.maker.scene;

import com.tormeno.donut.pops.maker.MainActivity;
import com.tormeno.donut.pops.maker.interfaces.SpriteClickHandler;
import com.tormeno.donut.pops.maker.manager.ResourcesManager;
import com.tormeno.donut.pops.maker.manager.SceneManager;
import com.tormeno.donut.pops.maker.spritetouch.GameAnimatedSprite;
import com.tormeno.donut.pops.maker.spritetouch.GameSprite;

import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Receives taps as sprite names through SpriteClickHandler, so each name passed to
 * performActionOnSprite must match a string tested in identifyClickButton.
 */
public class CookingScene extends Scene implements SpriteClickHandler {

    MainActivity activity;
    /**
     * Set in createResource, so getCookingSceneInstance returns null until that has run.
     */
    CookingScene instance;
    /**
     * Tiled region that supplies every frame for the background, machine, donut and slot sprites;
     * each sprite picks one frame by index.
     */
    private TiledTextureRegion Region;

    /**
     * The p, d and t groups each hold five sprites at the same five slot positions, so the three
     * layers stack over each slot.
     */
    private GameAnimatedSprite donutmaker, machine, light, pointer, pone, ptwo, pthree, pfour, pfive,
            done, dtwo, dthree, dfour, dfive, tone, ttwo, tthree, tfour, tfive, nextbtn, bg;
    /**
     * Reset by initilazeVariable each time createScene runs.
     */
    boolean runOnce;

    private int counter;

    private TiledTextureRegion transImgRegionnew, dialogRegion;

    private GameAnimatedSprite transImgnew, dialog, yesButton, noButton;

    private TextureRegion bgregion;

    public CookingScene getCookingSceneInstance() {
        return instance;
    }

    public ResourcesManager getResourcesManagerInstance() {
        return ResourcesManager.getInstance();
    }

    /**
     * Must run before createScene, because it sets activity and the regions that bg, nextButton
     * and dialog read.
     */
    public void createResource() {

        instance = this;
        activity = MainActivity.getInstance();

        transImgRegionnew = activity.getTransparentResource();
        dialogRegion = activity.getDialogResource();

        // The sprites below use frame indices 0 through 8 of this region.
        Region = ResourcesManager.getInstance().getAnimatedRegion("gfx/Cooking_Scene/", "coking.xml",
                new int[]{0}, 9 );
    }

    /**
     * Children draw in attach order, so the background goes first and the slot sprites later; the
     * dialog sits on the HUD, above the whole scene.
     */
    public void createScene() {
        initilazeVariable();
        actionsOnScene();

        bg();
        nextButton();
        dialog();
        activity.admobInterstial();
    }

    private void initilazeVariable() {
        counter = 0;
        runOnce = false;
    }

    private void actionsOnScene() {
        // reset() comes first so that the culling and touch settings applied after it are the ones
        // in effect.
        reset();
        setCullingEnabled(true);
        // The front-most registered area gets a touch first, so overlapping sprites resolve to the
        // one drawn on top.
        this.setOnAreaTouchTraversalFrontToBack();
        // With binding on action down, later move and up events go to the area or listener that
        // received the down event.
        this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
        this.setTouchAreaBindingOnActionDownEnabled(true);
        this.setTouchAreaBindingOnActionMoveEnabled(true);
    }

    /**
     * Popups
     **/
    public void appearDialog() {

        this.registerTouchArea(transImgnew);
        this.registerTouchArea(yesButton);
        this.registerTouchArea(noButton);

        transImgnew.setScale(1.0f);
        dialog.clearEntityModifiers();
        dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0, 1),
                new RotationModifier(0.4f, 0, 720)));

    }

    private void dialog() {
        // Builds the popup hidden. The overlay, dialog and buttons form a parent chain, and each
        // starts at scale 0 or sits under a parent at scale 0, so nothing shows until
        // appearDialog.
        transImgnew = activity.getAnimatedSprite(0, 0, 100, 100, transImgRegionnew);
        // Attached to the HUD rather than the scene; performActionOnSprite then sees a parent and
        // does not attach it again.
        activity.getHud().attachChild(transImgnew);
        performActionOnSprite(transImgnew, "transImgnew");
        this.registerTouchArea(transImgnew);
        transImgnew.animate(new long[]{1}, new int[]{0});
        transImgnew.setScale(0.0f);

        dialog = activity.getAnimatedSprite(5, 30, 90, 40, dialogRegion);
        transImgnew.attachChild(dialog);
        dialog.animate(new long[]{1}, new int[]{2});
        dialog.setScale(0.0f);

        // Yes and No share the dialog region with the dialog body, using frames 3 and 0 while the
        // body uses frame 2.
        yesButton = activity.getAnimatedSprite(15, 25, 25, 10, dialogRegion);
        dialog.attachChild(yesButton);
        performActionOnSprite(yesButton, "yesButton");
        this.registerTouchArea(yesButton);
        yesButton.animate(new long[]{1}, new int[]{3});

        noButton = activity.getAnimatedSprite(50, 25, 25, 10, dialogRegion);
        dialog.attachChild(noButton);
        performActionOnSprite(noButton, "noButton");
        this.registerTouchArea(noButton);
        noButton.animate(new long[]{1}, new int[]{0});

    }

    /**
     * Lays out the stage. The background, donut maker and pointer show at once. The machine,
     * light, and p and d slot sprites start at scale 0, and the t tap targets start invisible.
     */
    private void bg() {

        bg = activity.getAnimatedSprite(0, 0, 100, 100, Region);
        attachChild(bg);
        bg.animate(new long[]{1}, new int[]{0});

        // Positions and sizes are percentages of the screen, as for the background, which spans
        // 0,0 to 100,100.
        donutmaker = activity.getAnimatedSprite(0, 30, 80, 60, Region);
        attachChild(donutmaker);
        donutmaker.animate(new long[]{1}, new int[]{3});
        donutmaker.setScale(1.0f);

        // Placed just above the first slot at 21,64; the first tap hides it.
        pointer = activity.getAnimatedSprite(20, 52, 15, 15, Region);
        attachChild(pointer);
        pointer.animate(new long[]{1}, new int[]{5});

        // Hidden until the fifth tap, when it takes the donut maker's place.
        machine = activity.getAnimatedSprite(0, 45, 80, 45, Region);
        attachChild(machine);
        machine.animate(new long[]{1}, new int[]{4});
        machine.setScale(0.0f);

        light = activity.getAnimatedSprite(53, 61, 10, 4, Region);
        attachChild(light);
        light.animate(new long[]{1}, new int[]{6});
        light.setScale(0.0f);

        // Frame 1 sprites, one per slot, each revealed by the tap on the t sprite at the same
        // position.
        pone = activity.getAnimatedSprite(21, 64, 15, 7, Region);
        attachChild(pone);
        pone.animate(new long[]{1}, new int[]{1});
        pone.setScale(0.0f);

        ptwo = activity.getAnimatedSprite(35, 58, 15, 7, Region);
        attachChild(ptwo);
        ptwo.animate(new long[]{1}, new int[]{1});
        ptwo.setScale(0.0f);

        pthree = activity.getAnimatedSprite(52, 60, 15, 7, Region);
        attachChild(pthree);
        pthree.animate(new long[]{1}, new int[]{1});
        pthree.setScale(0.0f);

        pfour = activity.getAnimatedSprite(53, 68, 15, 7, Region);
        attachChild(pfour);
        pfour.animate(new long[]{1}, new int[]{1});
        pfour.setScale(0.0f);

        pfive = activity.getAnimatedSprite(36, 70, 15, 7, Region);
        attachChild(pfive);
        pfive.animate(new long[]{1}, new int[]{1});
        pfive.setScale(0.0f);

        // Frame 2 sprites at the same five slots, shown together only when the light's animation
        // ends.
        done = activity.getAnimatedSprite(21, 64, 15, 7, Region);
        attachChild(done);
        done.animate(new long[]{1}, new int[]{2});
        done.setScale(0.0f);

        dtwo = activity.getAnimatedSprite(35, 58, 15, 7, Region);
        attachChild(dtwo);
        dtwo.animate(new long[]{1}, new int[]{2});
        dtwo.setScale(0.0f);

        dthree = activity.getAnimatedSprite(52, 60, 15, 7, Region);
        attachChild(dthree);
        dthree.animate(new long[]{1}, new int[]{2});
        dthree.setScale(0.0f);

        dfour = activity.getAnimatedSprite(53, 68, 15, 7, Region);
        attachChild(dfour);
        dfour.animate(new long[]{1}, new int[]{2});
        dfour.setScale(0.0f);

        dfive = activity.getAnimatedSprite(36, 70, 15, 7, Region);
        attachChild(dfive);
        dfive.animate(new long[]{1}, new int[]{2});
        dfive.setScale(0.0f);

        // Only tone becomes a touch area here. Each later t sprite is registered by the tap before
        // it, which forces the order tone, ttwo, tthree, tfour, tfive.
        tone = activity.getAnimatedSprite(21, 64, 15, 7, Region);
        attachChild(tone);
        tone.animate(new long[]{1}, new int[]{8});
        tone.setVisible(false);
        performActionOnSprite(tone, "tone");
        this.registerTouchArea(tone);

        ttwo = activity.getAnimatedSprite(35, 58, 15, 7, Region);
        attachChild(ttwo);
        ttwo.animate(new long[]{1}, new int[]{8});
        ttwo.setVisible(false);

        tthree = activity.getAnimatedSprite(52, 60, 15, 7, Region);
        attachChild(tthree);
        tthree.animate(new long[]{1}, new int[]{8});
        tthree.setVisible(false);

        tfour = activity.getAnimatedSprite(53, 68, 15, 7, Region);
        attachChild(tfour);
        tfour.animate(new long[]{1}, new int[]{8});
        tfour.setVisible(false);

        tfive = activity.getAnimatedSprite(36, 70, 15, 7, Region);
        attachChild(tfive);
        tfive.animate(new long[]{1}, new int[]{8});
        tfive.setVisible(false);


    }

    /**
     * Kept at scale 0 and not registered until cooking ends, so it can't be tapped early.
     */
    private void nextButton() {
        nextbtn = activity.getAnimatedSprite(85, 45, 12, 8, Region);
        attachChild(nextbtn);
        nextbtn.animate(new long[]{1}, new int[]{7});
        nextbtn.setScale(0.0f);
    }

    /**
     * The name set here is the string identifyClickButton compares against. The sprite is attached
     * only if it has no parent, since AndEngine rejects attaching an entity that already has one.
     */
    private void performActionOnSprite(GameAnimatedSprite reg, String name) {
        reg.updateCurrentObject(name);
        reg.setClickHander(this);
        if (!reg.hasParent()) {
            attachChild(reg);
        }
    }

    @Override
    public void identifyClickButton(TouchEvent pSceneTouchEvent, String currentObject) {

        // Taps on the overlay itself do nothing, so only the two buttons act while the popup is
        // open.
        if (!currentObject.equals("transImgnew")) {

            if (currentObject.equals("yesButton")) {

                // Ends the whole process right away.
                System.exit(0);
            } else if (currentObject.equals("noButton")) {
                // Clearing modifiers stops a scale-in still running from appearDialog, which would
                // otherwise grow the dialog back after it is hidden.
                transImgnew.setScale(0.0f);
                dialog.clearEntityModifiers();
                dialog.setScale(0.0f);
            } else {

                if (currentObject.equals("nextbtn")) {
                    // The decoration scene is built before it is shown, so setScene switches to a
                    // scene already filled with sprites.
                    activity.getDecorationScene().createScene();
                    SceneManager.getInstance().setScene(activity.getDecorationScene());
                }


                // Example trace: tap tone, then the pointer hides, pone shows at 21,64, tone
                // shrinks to 0, and ttwo at 35,58 becomes tappable. Each later block repeats this
                // for the next slot.
                if (currentObject.equals("tone")) {
                    pointer.setScale(0.0f);
                    pone.setScale(1.0f);
                    tone.setScale(0.0f);
                    performActionOnSprite(ttwo, "ttwo");
                    this.registerTouchArea(ttwo);
                }
                if (currentObject.equals("ttwo")) {
                    ptwo.setScale(1.0f);
                    ttwo.setScale(0.0f);
                    performActionOnSprite(tthree, "tthree");
                    this.registerTouchArea(tthree);
                }
                if (currentObject.equals("tthree")) {
                    pthree.setScale(1.0f);
                    tthree.setScale(0.0f);
                    performActionOnSprite(tfour, "tfour");
                    this.registerTouchArea(tfour);
                }
                if (currentObject.equals("tfour")) {
                    pfour.setScale(1.0f);
                    tfour.setScale(0.0f);
                    performActionOnSprite(tfive, "tfive");
                    this.registerTouchArea(tfive);
                }
                if (currentObject.equals("tfive")) {
                    pfive.setScale(1.0f);
                    tfive.setScale(0.0f);
                    // A single 1 ms frame with looping off, so the listener fires almost at once
                    // and the swap below runs after pfive is shown.
                    pfive.animate(new long[]{1}, new int[]{1}, false, new GameAnimationListioner("") {

                        @Override
                        public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                            // Swaps the donut maker and the filled slots for the machine and its
                            // light.
                            donutmaker.setScale(0.0f);
                            pone.setScale(0.0f);
                            ptwo.setScale(0.0f);
                            pthree.setScale(0.0f);
                            pfour.setScale(0.0f);
                            pfive.setScale(0.0f);
                            machine.setScale(1.0f);
                            light.setScale(1.0f);

                            // Holds frame 6 for 2500 ms without looping, so this callback fires
                            // once, 2.5 seconds later.
                            light.animate(new long[]{2500}, new int[]{6}, false, new GameAnimationListioner("") {

                                @Override
                                public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                                    // Puts the donut maker back and shows all five cooked donuts
                                    // at the slot positions.
                                    light.setScale(0.0f);
                                    machine.setScale(0.0f);
                                    donutmaker.setScale(1.0f);
                                    done.setScale(1.0f);
                                    dtwo.setScale(1.0f);
                                    dthree.setScale(1.0f);
                                    dfour.setScale(1.0f);
                                    dfive.setScale(1.0f);

                                    nextbtn.setScale(1.0f);

                                    performActionOnSprite(nextbtn, "nextbtn");
                                    // Inside the anonymous listener, this refers to the listener,
                                    // so the outer scene is named explicitly.
                                    CookingScene.this.registerTouchArea(nextbtn);
                                }
                            });

                        }
                    });


                }

            }
        }
    }


    /**
     * Left empty because the interface requires it and no sprite in this scene is dragged.
     */
    @Override
    public void moveParticularSprite(TouchEvent pSceneTouchEvent,
                                     GameSprite pSprite, String currentObject) {

    }

    @Override
    public void stopDesireFunction(String currentObject) {

    }


    @Override
    public void moveParticularSprite(TouchEvent pSceneTouchEvent,
                                     GameAnimatedSprite pSprite, String currentObject) {

    }

    /**
     * Adapter whose methods all do nothing, so the anonymous listeners above override only
     * onAnimationFinished.
     */
    public class GameAnimationListioner implements AnimatedSprite.IAnimationListener {
        private String spriteId;

        public GameAnimationListioner(String spriteName) {
            // Stored on construction; both listeners in this scene pass an empty name.
            spriteId = spriteName;
        }


        @Override
        public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
        }


        @Override
        public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
                                            int pOldFrameIndex, int pNewFrameIndex) {
        }

        @Override
        public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
                                            int pRemainingLoopCount, int pInitialLoopCount) {
        }

        @Override
        public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
                                       int pInitialLoopCount) {
        }

    }
}
