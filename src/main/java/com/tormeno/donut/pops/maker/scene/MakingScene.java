/*
 * Builds and runs a drag-to-mix step. Sprites cut from one tiled region are stacked on the scene,
 * and the player drags each ingredient onto the bowl in a fixed chain. createResource must run
 * before createScene, because it fills activity and the regions that every builder reads. Move
 * events reach moveParticularSprite, which centres the dragged sprite under the finger. When the
 * sprite overlaps the bowl, it is hidden, a pour overlay appears, and a one-frame timed animation
 * starts whose finish callback slides in and enables the next sprite. Stirring with the spoon
 * fades in seven mixing layers and then reveals the next button, whose tap builds the cooking
 * scene and switches to it; a quit dialog built last sits hidden on top until appearDialog opens
 * it.
 */
package com.tormeno.donut.pops.maker.scene;

import com.tormeno.donut.pops.maker.MainActivity;
import com.tormeno.donut.pops.maker.interfaces.SpriteClickHandler;
import com.tormeno.donut.pops.maker.manager.ResourcesManager;
import com.tormeno.donut.pops.maker.manager.SceneManager;
import com.tormeno.donut.pops.maker.spritetouch.GameAnimatedSprite;
import com.tormeno.donut.pops.maker.spritetouch.GameSprite;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Acts as click handler for each sprite tagged through performActionOnSprite, so one set of string
 * tags routes all taps and drags back into this scene.
 */
public class MakingScene extends Scene implements SpriteClickHandler {

	private TextureRegion bgregion;
	
	/**
	 * Single tiled region whose frame indices pick the picture of every sprite built in bg,
	 * ingreDiant and nextButton, from index 0 for the background up to 35 for the next button;
	 * filled in createResource.
	 */
	private TiledTextureRegion Region;
	/**
	 * Set in createResource; every builder and the drag handler call through it, so it must be set
	 * before createScene.
	 */
	MainActivity activity;
	
	/**
	 * Sprites shared between the builders and the drag handler; the handler tells stages apart by
	 * tag string but reads and changes these fields directly.
	 */
	private GameAnimatedSprite milkjug,flourbag,butterpack,eggone,bg,bowl,powderbag,dialog,yesButton,noButton;

	private GameAnimatedSprite transImgnew,eggeffect,eggeffectone,powder,butter,milk,flour,spoon,tokricover,eggshell;
	
	private GameAnimatedSprite mone,mtwo,mthree,mfour,mfive,msix,mseven,eggtwo,eggtokri,bowlcover,pourflour,pourmilk,pourpowder,nextbtn;
	/**
	 * Holds this scene once createResource has run; before that getMakingSceneInstance returns
	 * null.
	 */
	MakingScene instance;
	
	/**
	 * Regions for the quit overlay and the dialog, fetched from the activity in createResource;
	 * dialogRegion supplies the dialog and both of its buttons, each picked by frame index.
	 */
	private TiledTextureRegion transImgRegionnew;
	private TiledTextureRegion dialogRegion;
	
	public MakingScene getMakingSceneInstance(){
		return instance;
	}
	
	public ResourcesManager getResourcesManagerInstance(){
		return ResourcesManager.getInstance();
	}
	

	/**
	 * Must run before createScene, since it sets the fields that every builder reads; a later call
	 * rebinds them to whatever the activity and ResourcesManager return at that time.
	 */
	public void createResource() {
		instance = this;
		activity=MainActivity.getInstance();
		transImgRegionnew = activity.getTransparentResource();
		dialogRegion = activity.getDialogResource();
		
        
        // Loads the tiled region described by mak.xml in the Making_Scene folder; the builders
        // below pick frames from it by index.
        Region   =   ResourcesManager.getInstance().getAnimatedRegion("gfx/Making_Scene/","mak.xml",new int[1],36);
	}
	
	/**
	 * Set once when the next button is revealed, and cleared each time the scene is built.
	 */
	private boolean runOnce=false;

	/**
	 * Rebuilds the whole scene from fresh sprites. Attach order sets draw order: background items
	 * first, then ingredient and mixing layers, then the next button, and the dialog overlay last
	 * so it covers everything.
	 */
	public void createScene() {
		runOnce=false;
		actionsOnScene();
		 bg();
		 ingreDiant();
		 nextButton();
		 dialog();
		 
		 activity.admobInterstial();
		 
		
	}
	

	/**
	 * Clears entity state via reset, then sets up touch. Front-to-back traversal gives a tap to
	 * the top-most touch area first. Binding on action down keeps later move events going to the
	 * sprite first touched, even when the finger slides past its bounds, which dragging relies on.
	 */
	private void actionsOnScene() {
		reset();
		this.setCullingEnabled(true);
		this.setOnAreaTouchTraversalFrontToBack();
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
		
	}
	
	public static int val ; 

	/**
	 * Opens the quit dialog by scaling the overlay, and with it its children, to 1. The dialog
	 * grows from 0 to full size while turning 720 degrees, two full turns, over 0.4 seconds.
	 * Clearing modifiers first restarts the animation if an earlier call left it running.
	 */
	public void appearDialog() {
		this.registerTouchArea(transImgnew);
		this.registerTouchArea(yesButton);
		this.registerTouchArea(noButton);
		
		transImgnew.setScale(1.0f);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0, 1.0f), new RotationModifier(0.4f, 0, 720)));
	}
	
	/**
	 * Builds the overlay with the dialog and its two buttons as children, so scaling the overlay
	 * carries them along. The overlay starts at scale 0, which hides the whole tree until
	 * appearDialog.
	 */
	private void dialog() {
		
		transImgnew   =   activity.getAnimatedSprite(0f, 0f, 100f, 100f, transImgRegionnew);
		// transImgnew has no parent yet, so performActionOnSprite attaches it to the scene;
		// yesButton and noButton are already children of dialog, so they stay there.
		performActionOnSprite(transImgnew,"transImgnew");
		this.registerTouchArea(transImgnew);
		transImgnew.animate(new long[] {1l}, new int[] {0});
		transImgnew.setScale(0.0f);
		
		dialog   =   activity.getAnimatedSprite(5f, 30f, 90f, 40f, dialogRegion);
		transImgnew.attachChild(dialog);
		dialog.animate(new long[] {1l}, new int[] {2});
		dialog.setScale(0.0f);
		
		 yesButton = activity.getAnimatedSprite(15f, 25f, 25f, 10f, dialogRegion);
		 dialog.attachChild(yesButton);
   		 performActionOnSprite(yesButton,"yesButton");
   		this.registerTouchArea(yesButton);
   		yesButton.animate(new long[] {1l}, new int[] {3});
   		
   		  noButton = activity.getAnimatedSprite(50f, 25f, 25f, 10f, dialogRegion);
   		  dialog.attachChild(noButton);
   		  performActionOnSprite(noButton,"noButton");
   		  this.registerTouchArea(noButton);
   		  noButton.animate(new long[] {1l}, new int[] {0});
	}

    /**
     * Attaches the bowl, the ingredient sources and their pour overlays. Only flourbag is made
     * draggable here; butterpack, milkjug and powderbag start at x 145 or 140 and are slid in and
     * registered later by the finish callbacks of earlier stages. Items set to scale 0 stay hidden
     * until a stage shows them.
     */
    private void bg() {

        bg   =   activity.getAnimatedSprite(0f, 0f, 100f, 100f, Region);
        this.attachChild(bg);
        bg.animate(new long[] {1l}, new int[] {0});

        // The bowl is the drop target for every drag and is never rescaled in this scene, so
        // collidesWith against it behaves the same at every stage.
        bowl   =   activity.getAnimatedSprite(10f, 50f, 80f, 45f, Region);
        this.attachChild(bowl);
        bowl.animate(new long[] {1l}, new int[] {1});

        flourbag  =   activity.getAnimatedSprite(50f, 25f, 30f, 26f, Region);
        this.attachChild(flourbag);
        flourbag.animate(new long[] {1l}, new int[] {14});
        flourbag.setScale(1);
        performActionOnSprite(flourbag,"flourbag");
        this.registerTouchArea(flourbag);

        pourflour  =   activity.getAnimatedSprite(15f, 40f, 40f, 25f, Region);
        this.attachChild(pourflour);
        pourflour.animate(new long[] {1l}, new int[] {13});
        pourflour.setScale(0);


        butterpack  =   activity.getAnimatedSprite(145f, 30f, 36f, 18f, Region);
        this.attachChild(butterpack);
        butterpack.animate(new long[] {1l}, new int[] {3});

        milkjug  =   activity.getAnimatedSprite(145f, 25f, 36f, 26f, Region);
        this.attachChild(milkjug);
        milkjug.animate(new long[] {1l}, new int[] {19});

        eggtokri  =   activity.getAnimatedSprite(37f, 28f, 40f, 26f, Region);
        this.attachChild(eggtokri);
        eggtokri.animate(new long[] {1l}, new int[] {25});
        eggtokri.setScale(0);

        eggtwo  =   activity.getAnimatedSprite(55f, 30f, 15f, 10f, Region);
        this.attachChild(eggtwo);
        eggtwo.animate(new long[] {1l}, new int[] {10});
        eggtwo.setScale(0);


        eggone  =   activity.getAnimatedSprite(46f, 30f, 15f, 10f, Region);
        this.attachChild(eggone);
        eggone.animate(new long[] {1l}, new int[] {8});
        eggone.setScale(0);

        // tokricover is attached after both eggs, so it is drawn over them; it is not a touch
        // area, so it does not block touches on them.
        tokricover  =   activity.getAnimatedSprite(37f, 28f, 40f, 26f, Region);
        this.attachChild(tokricover);
        tokricover.animate(new long[] {1l}, new int[] {26});
        tokricover.setScale(0);

        powderbag  =   activity.getAnimatedSprite(140f, 23f, 33f, 26f, Region);
        this.attachChild(powderbag);
        powderbag.animate(new long[] {1l}, new int[] {23});

        pourpowder = activity.getAnimatedSprite(31f,31f,48f,29f, Region);
        this.attachChild(pourpowder);
        pourpowder.animate(new long[] {1l}, new int[] {22});
        pourpowder.setScale(0);

        eggshell = activity.getAnimatedSprite(40f,42f,22f,9f, Region);
        this.attachChild(eggshell);
        eggshell.animate(new long[] {1l}, new int[] {7});
        eggshell.setScale(0);
        
        pourmilk = activity.getAnimatedSprite(39f,38f,48f,29f, Region);
        this.attachChild(pourmilk);
        pourmilk.animate(new long[] {1l}, new int[] {18});
        pourmilk.setScale(0);


    }
	
	/**
	 * Attaches the in-bowl effect of each ingredient at scale 0 and the seven mixing layers at
	 * alpha 0, then bowlcover and spoon. bowlcover is attached after these layers, so it is drawn
	 * over them. The spoon starts at x -35 until the powder stage slides it in.
	 */
	private void ingreDiant()
	{
		milk  =   activity.getAnimatedSprite(18f, 55f, 64f, 40f, Region);
        this.attachChild(milk);
        milk.animate(new long[] {1l}, new int[] {20});
        milk.setScale(0.0f);
        
        butter  =   activity.getAnimatedSprite(40f, 50f, 40f, 40f, Region);
        this.attachChild(butter);
        butter.animate(new long[] {1l}, new int[] {4});
        butter.setScale(0.0f);
        
        flour  =   activity.getAnimatedSprite(20f, 46f, 60f, 50f, Region);
        this.attachChild(flour);
        flour.animate(new long[] {1l}, new int[] {15});
        flour.setScale(0.0f);
        
        powder  =   activity.getAnimatedSprite(25f, 50f, 30f, 40f, Region);
        this.attachChild(powder);
        powder.animate(new long[] {1l}, new int[] {24});
        powder.setScale(0.0f);
        
        eggeffect  =   activity.getAnimatedSprite(35f, 50f, 30f, 40f, Region);
        this.attachChild(eggeffect);
        eggeffect.animate(new long[] {1l}, new int[] {11});
        eggeffect.setScale(0.0f);
        
        eggeffectone  =   activity.getAnimatedSprite(35f, 50f, 30f, 40f, Region);
        this.attachChild(eggeffectone);
        eggeffectone.animate(new long[] {1l}, new int[] {12});
        eggeffectone.setScale(0.0f);
        
        // mone to mseven share the bowl's area and are hidden by alpha rather than scale, because
        // the stir step reads getAlpha to decide whether each layer still needs fading.
        mone  =   activity.getAnimatedSprite(10f, 46f, 80f, 50f, Region);
        this.attachChild(mone);
        mone.animate(new long[] {1l}, new int[] {28});
        mone.setAlpha(0.0f);
        
        mtwo  =   activity.getAnimatedSprite(10f, 46f, 80f, 50f, Region);
        this.attachChild(mtwo);
        mtwo.animate(new long[] {1l}, new int[] {29});
        mtwo.setAlpha(0.0f);
        
        mthree  =   activity.getAnimatedSprite(10f, 46f, 80f, 50f, Region);
        this.attachChild(mthree);
        mthree.animate(new long[] {1l}, new int[] {30});
        mthree.setAlpha(0.0f);
        
        mfour  =   activity.getAnimatedSprite(10f, 46f, 80f, 50f, Region);
        this.attachChild(mfour);
        mfour.animate(new long[] {1l}, new int[] {31});
        mfour.setAlpha(0.0f);
        
        mfive  =   activity.getAnimatedSprite(10f, 46f, 80f, 50f, Region);
        this.attachChild(mfive);
        mfive.animate(new long[] {1l}, new int[] {32});
        mfive.setAlpha(0.0f);
        
        msix  =   activity.getAnimatedSprite(10f, 46f, 80f, 50f, Region);
        this.attachChild(msix);
        msix.animate(new long[] {1l}, new int[] {33});
        msix.setAlpha(0.0f);
        
        mseven  =   activity.getAnimatedSprite(10f, 46f, 80f, 60f, Region);
        this.attachChild(mseven);
        mseven.animate(new long[] {1l}, new int[] {34});
        mseven.setAlpha(0.0f);
        
        bowlcover  =   activity.getAnimatedSprite(10f, 50f, 80f, 45f, Region);
        this.attachChild(bowlcover);
        bowlcover.animate(new long[] {1l},new  int[] {2});
        
        spoon  =   activity.getAnimatedSprite(-35f, 25f, 28f, 25f, Region);
        this.attachChild(spoon);
        spoon.animate(new long[] {1l}, new int[] {27});
	}
	
/**
 * Creates the next button at scale 0 and untagged; it becomes visible and tappable only when the
 * stir step finishes.
 */
private void nextButton()
{
	nextbtn  =   activity.getAnimatedSprite(85f, 45f, 12f, 8f, Region);
    this.attachChild(nextbtn);
    nextbtn.animate(new long[] {1l}, new int[] {35});
    nextbtn.setScale(0.0f);
}
    


	
	/**
	 * Tags a sprite with the string that the handlers compare and makes this scene its click
	 * handler. Attaching only when the sprite has no parent lets one call serve sprites already on
	 * the scene, children of the dialog and the fresh overlay without attaching any of them twice.
	 * Callers still register the touch area themselves.
	 */
	private void performActionOnSprite(GameAnimatedSprite sprite ,String distinguish)
	{
		sprite.updateCurrentObject(distinguish);
		sprite.setClickHander(this);
		if(!sprite.hasParent())
		this.attachChild(sprite);
	}
	

	/**
	 * Dispatches taps by the tag set in performActionOnSprite. The yes button ends the process
	 * through System.exit. The no button hides the overlay, and with it the dialog and buttons,
	 * and stops any open animation still running. A tap on the overlay itself matches an empty
	 * branch and does nothing.
	 */
	@Override
	public void identifyClickButton(TouchEvent pSceneTouchEvent,String currentObject) {
		
		if(currentObject.equals("transImgnew")){
		}else if(currentObject.equals("yesButton")){
			
			System.exit(0);
		}else if(currentObject.equals("noButton")){

			transImgnew.setScale(0.0f);
			dialog.clearEntityModifiers();
			dialog.setScale(0.0f);
		}else if(currentObject.equals("nextbtn")){
			// The cooking scene's createScene runs before the scene is shown, so that scene is
			// rebuilt fresh each time this button is tapped.
			activity.getcookingScene().createScene();
			SceneManager.getInstance().setScene(activity.getcookingScene());
			
		}
	
	}
	
	/**
	 * The GameSprite overload is empty; every sprite tagged in this scene is a GameAnimatedSprite.
	 */
	@Override
	public void moveParticularSprite(
			TouchEvent pSceneTouchEvent,
			GameSprite gameSprite,
			String currentObject) {	}
	
	/**
	 * Called for move events on tagged sprites. Each branch centres the sprite under the finger,
	 * then checks for overlap with the bowl. An overlap ends that stage and starts the animation
	 * whose onAnimationFinished tags and registers the next sprite, so the stages run in the order
	 * of the branches.
	 */
	@Override
	public void moveParticularSprite(
			TouchEvent pSceneTouchEvent,
			GameAnimatedSprite gameAnimatedSprite,
			String currentObject) {
		
		// An ingredient already poured is at scale 0; the moves still bound to it do nothing.
		if(gameAnimatedSprite.getScaleX()==0)
			return;
	    if(currentObject.equals("flourbag"))
	    {
	    	// Centring example: a sprite of width 30 and height 26 under a touch at (60, 40) is
	    	// placed at (45, 27).
	    	gameAnimatedSprite.setPosition(pSceneTouchEvent.getX()-(gameAnimatedSprite.getWidth()/2),pSceneTouchEvent.getY()-(gameAnimatedSprite.getHeight()/2));
	    	// This can be true on many move events in a row; the bag is set to scale 0, and the
	    	// check at the top of this method keeps its branch from running again.
	    	if(flourbag.collidesWith(bowl)) {
	    		flourbag.setScale(0);
	    		pourflour.setScale(1.0f);
	    		flour.setScale(1.0f);
	    		// One frame held for 500 ms with looping off, so onAnimationFinished fires about
	    		// half a second after the drop.
	    		flour.animate(new long[] {500l}, new int[] {15}, false, new IAnimationListener() {
					
					@Override
					public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
							int pInitialLoopCount) {
						
					}
					
					@Override
					public void onAnimationLoopFinished(
							AnimatedSprite pAnimatedSprite,
							int pRemainingLoopCount, int pInitialLoopCount) {
						
					}
					
					@Override
					public void onAnimationFrameChanged(
							AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
							int pNewFrameIndex) {
						
					}
					
					@Override
					public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
						// Hides the pour overlay, slides butterpack along x from where it is to
						// getSize("w", 50) over one second, and makes it draggable under the tag
						// butterpack.
						pourflour.setScale(0.0f);
						butterpack.registerEntityModifier(new MoveXModifier(1.0f,butterpack.getX() ,activity.getSize("w", 50)));
						performActionOnSprite(butterpack,"butterpack");
						registerTouchArea(butterpack);
					}
				});
           }
	      
	       
	      	  }
	    else if(currentObject.equals("butterpack")) {
	    	 
	    	gameAnimatedSprite.setPosition(pSceneTouchEvent.getX()-(gameAnimatedSprite.getWidth()/2),pSceneTouchEvent.getY()-(gameAnimatedSprite.getHeight()/2));
	    	if(butterpack.collidesWith(bowl)) {
	    		butterpack.setScale(0);
	    		butter.setScale(1);
	    		// The frame is held for only 1 ms, so the milk jug is offered almost at once after
	    		// the butter lands.
	    		butter.animate(new long[] {1l}, new int[] {4}, false, new IAnimationListener() {
					
					@Override
					public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
							int pInitialLoopCount) {
						
					}
					
					@Override
					public void onAnimationLoopFinished(
							AnimatedSprite pAnimatedSprite,
							int pRemainingLoopCount, int pInitialLoopCount) {
						
					}
					
					@Override
					public void onAnimationFrameChanged(
							AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
							int pNewFrameIndex) {
						
					}
					
					@Override
					public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {

					// Same hand-off as after the flour, now for the milk jug.
					milkjug.registerEntityModifier(new MoveXModifier(1.0f,milkjug.getX() ,activity.getSize("w", 50)));
	                   performActionOnSprite(milkjug,"milkjug");
	                   registerTouchArea(milkjug);
	                   
	                   }
				});
	    		
	        }
	     	  }
	     	 
	     	 
	      
	    else if(currentObject.equals("milkjug")) {
	    	gameAnimatedSprite.setPosition(pSceneTouchEvent.getX()-(gameAnimatedSprite.getWidth()/2),pSceneTouchEvent.getY()-(gameAnimatedSprite.getHeight()/2));
	    	if(milkjug.collidesWith(bowl)) {
	    		milkjug.setScale(0);
	    		pourmilk.setScale(1);
	    		milk.setScale(1);
	    		milk.animate(new long[] {500l}, new int[] {20}, false, new IAnimationListener() {
					
					@Override
					public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
							int pInitialLoopCount) {
						
					}
					
					@Override
					public void onAnimationLoopFinished(
							AnimatedSprite pAnimatedSprite,
							int pRemainingLoopCount, int pInitialLoopCount) {
						
					}
					
					@Override
					public void onAnimationFrameChanged(
							AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
							int pNewFrameIndex) {
						
					}
					
					@Override
					public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
					
						// Shows the egg basket, both eggs and the cover, but tags only eggtwo, so
						// the eggs go in one after the other. eggone is shown at scale 1 but
						// cannot be dragged until eggtwo's animation ends.
						eggtokri.setScale(1);
						eggone.setScale(1);
						eggtwo.setScale(1);
						pourmilk.setScale(0.0f);
						tokricover.setScale(1);
						performActionOnSprite(eggtwo,"eggtwo");
						registerTouchArea(eggtwo);
	    		      
					}
				});
	    }
	      
	    }
	    else if(currentObject.equals("eggtwo")) {
	    	gameAnimatedSprite.setPosition(pSceneTouchEvent.getX()-(gameAnimatedSprite.getWidth()/2),pSceneTouchEvent.getY()-(gameAnimatedSprite.getHeight()/2));
	    	if(eggtwo.collidesWith(bowl)) {
	    		eggtwo.setScale(0.0f);
	    		// The shell stays visible during the 500 ms egg animation and is hidden again in
	    		// the callback.
	    		eggshell.setScale(1.0f);
	    		eggeffectone.setScale(1.0f);
	    		eggeffectone.animate(new long[] {500l}, new int[] {12}, false, new IAnimationListener() {
					
					@Override
					public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
							int pInitialLoopCount) {
						
					}
					
					@Override
					public void onAnimationLoopFinished(
							AnimatedSprite pAnimatedSprite,
							int pRemainingLoopCount, int pInitialLoopCount) {
						
					}
					
					@Override
					public void onAnimationFrameChanged(
							AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
							int pNewFrameIndex) {
						
					}
					
					@Override
					public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
						eggshell.setScale(0.0f);
						performActionOnSprite(eggone,"eggone");
						registerTouchArea(eggone);
						
					}
				});
	    		
	    	}
	    	
	    }else if(currentObject.equals("eggone")) {
	    	gameAnimatedSprite.setPosition(pSceneTouchEvent.getX()-(gameAnimatedSprite.getWidth()/2),pSceneTouchEvent.getY()-(gameAnimatedSprite.getHeight()/2));
	    	if(eggone.collidesWith(bowl)) {
	    		eggone.setScale(0.0f);
	    		eggeffect.setScale(1.0f);
	    		eggshell.setScale(1.0f);
	    		// One frame for 1 ms: the second egg's callback clears the basket, cover and shell
	    		// almost at once, then slides in the powder bag.
	    		eggeffect.animate(new long[] {1l}, new int[] {11}, false, new IAnimationListener() {
					
					@Override
					public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
							int pInitialLoopCount) {
						
					}
					
					@Override
					public void onAnimationLoopFinished(
							AnimatedSprite pAnimatedSprite,
							int pRemainingLoopCount, int pInitialLoopCount) {
						
					}
					
					@Override
					public void onAnimationFrameChanged(
							AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
							int pNewFrameIndex) {
						
					}
					
					@Override
					public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
						eggtokri.setScale(0.0f);
						tokricover.setScale(0.0f);
						eggshell.setScale(0.0f);
						powderbag.registerEntityModifier(new MoveXModifier(1.0f,powderbag.getX() ,activity.getSize("w", 50)));
						performActionOnSprite(powderbag,"powderbag");
						registerTouchArea(powderbag);

					}
				});
	    		
	    	}
	    	
	    }else if(currentObject.equals("powderbag")) {
	    	gameAnimatedSprite.setPosition(pSceneTouchEvent.getX()-(gameAnimatedSprite.getWidth()/2),pSceneTouchEvent.getY()-(gameAnimatedSprite.getHeight()/2));
	    	if(powderbag.collidesWith(bowl)) {
	    		powderbag.setScale(0);
	    		pourpowder.setScale(1.0f);
	    		powder.setScale(1);
	    		powder.animate(new long[] {500l}, new int[] {24}, false, new IAnimationListener() {
					
					@Override
					public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
							int pInitialLoopCount) {
						
					}
					
					@Override
					public void onAnimationLoopFinished(
							AnimatedSprite pAnimatedSprite,
							int pRemainingLoopCount, int pInitialLoopCount) {
						
					}
					
					@Override
					public void onAnimationFrameChanged(
							AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
							int pNewFrameIndex) {
						
					}
					
					@Override
					public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
						pourpowder.setScale(0.0f);
						// The spoon slides from its build-time x of -35 to getSize("w", 35), not
						// 50 as the earlier hand-offs use.
						spoon.registerEntityModifier(new MoveXModifier(1.0f,spoon.getX() ,activity.getSize("w", 35)));
						performActionOnSprite(spoon,"spoon");
		                registerTouchArea(spoon);
					      
					}
				});
	    		
	    	}
	    	
	    }else if(currentObject.equals("spoon")) {
	    	// The spoon is never scaled to 0, so this branch runs on every move while stirring.
	    	// Each overlapping move hides all six ingredient effects again, which changes nothing
	    	// once they are already at scale 0.
	    	gameAnimatedSprite.setPosition(pSceneTouchEvent.getX()-(gameAnimatedSprite.getWidth()/2),pSceneTouchEvent.getY()-(gameAnimatedSprite.getHeight()/2));
	    	if(spoon.collidesWith(bowl)) {

	    		milk.setScale(0.0f);
        		powder.setScale(0.0f);
        		eggeffect.setScale(0.0f);
        		eggeffectone.setScale(0.0f);
        		butter.setScale(0);
        		flour.setScale(0);
	    		
	       // Stir: fade the mixing stages in; once the last is fully shown, reveal the next button
	       if(mone.getAlpha()<1)
	    	   mone.registerEntityModifier(new AlphaModifier(3.0f,mone.getAlpha(),1.0f));
	       else {
	    	   // Once mone is fully opaque it is moved to getSize("w", -100) along x. mtwo to msix
	    	   // are moved the same way.
	    	   mone.setX(activity.getSize("w",-100.0f));
	       }
	        	
	        	
	        // All seven layers are tested on the same move event, so they fade together rather
	        // than one after another. A layer still below alpha 1 gets a new 3-second fade from
	        // its current alpha; for example, a layer read at 0.4 gets a fade from 0.4 to 1 over 3
	        // seconds.
	        if(mtwo.getAlpha()<1)
	          mtwo.registerEntityModifier(new AlphaModifier(3.0f,mtwo.getAlpha(),1.0f));
		else {
	    	   mtwo.setX(activity.getSize("w",-100.0f));
	       }
        	
        if(mthree.getAlpha()<1)
          mthree.registerEntityModifier(new AlphaModifier(3.0f,mthree.getAlpha(),1.0f));
	else {
    	   mthree.setX(activity.getSize("w",-100.0f));
       }
        
        
        if(mfour.getAlpha()<1)
          mfour.registerEntityModifier(new AlphaModifier(3.0f,mfour.getAlpha(),1.0f));
        else {
	    	   mfour.setX(activity.getSize("w",-100.0f));
	       }
        
        
        if(mfive.getAlpha()<1)
          mfive.registerEntityModifier(new AlphaModifier(3.0f,mfive.getAlpha(),1.0f));
		else {
	    	   mfive.setX(activity.getSize("w",-100.0f));
	       }
        
        
        if(msix.getAlpha()<1)
          msix.registerEntityModifier(new AlphaModifier(3.0f,msix.getAlpha(),1.0f));
		else {
	    	   msix.setX(activity.getSize("w",-100.0f));
	       }
        
        // mseven is the only layer never moved away. Once it is fully opaque, the first
        // overlapping move sets runOnce and shows, tags and registers the next button; runOnce
        // keeps later moves from doing so again.
        if(mseven.getAlpha()<1)
         mseven.registerEntityModifier(new AlphaModifier(3.0f,mseven.getAlpha(),1.0f));
		else if(!runOnce) {

	    		runOnce=true;
                nextbtn.setScale(1.0f);
                performActionOnSprite(nextbtn,"nextbtn");
                registerTouchArea(nextbtn);
                
              
	       }
        

		  
	  
	    	}

	    }
			
	    
	}

	/**
	 * Empty: this scene takes no action for this SpriteClickHandler callback.
	 */
	@Override
	public void stopDesireFunction(String currentObject) {
		
	}

}
