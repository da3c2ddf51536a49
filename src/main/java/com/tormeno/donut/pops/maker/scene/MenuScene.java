/*
 * Builds and runs the main menu: a background, a pulsing play button, a settings panel with music
 * and sound toggles, a store link and an exit confirmation dialog. createResource must run before
 * createScene, because it sets the activity and texture regions that the builders read. Each
 * touchable sprite carries a name string and calls back into identifyClickButton. That method
 * branches on the name to change visibility through scale, to register or unregister touch areas,
 * or to switch scenes. Hidden panels stay attached at scale 0 and are shown by setting scale 1.
 */
package com.tormeno.donut.pops.maker.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tormeno.donut.pops.maker.MainActivity;
import com.tormeno.donut.pops.maker.interfaces.SpriteClickHandler;
import com.tormeno.donut.pops.maker.manager.ResourcesManager;
import com.tormeno.donut.pops.maker.manager.SceneManager;
import com.tormeno.donut.pops.maker.spritetouch.GameAnimatedSprite;
import com.tormeno.donut.pops.maker.spritetouch.GameSprite;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class MenuScene extends Scene implements SpriteClickHandler {

	MainActivity activity;
	/**
	 * Kept as fields so identifyClickButton and appearDialog can rescale, re-animate and
	 * re-register these sprites after the scene is built.
	 */
	private GameAnimatedSprite menubg, playbutton, settingbtn, morebtn,
			closebtn, musicbtn, soundbtn, settingdialog, transImgnew, dialog,
			yesButton, noButton, icon;

	/**
	 * menuScreenRegion is shared by the background, the buttons and the settings panel, and each
	 * of them shows one fixed tile from it.
	 */
	private TiledTextureRegion menuScreenRegion, transImgRegionnew,
			dialogRegion;

	/**
	 * Set to this by createResource and null before that call.
	 */
	MenuScene instance;

	public MenuScene getMenuSceneInstance() {
		return instance;
	}

	public ResourcesManager getResourcesManagerInstance() {
		return ResourcesManager.getInstance();
	}

	/**
	 * Must run before createScene, because the builders dereference activity and the regions set
	 * here.
	 */
	public void createResource() {
		instance = this;
		activity = MainActivity.getInstance();
		transImgRegionnew = activity.getTransparentResource();
		dialogRegion = activity.getDialogResource();
		menuScreenRegion = getResourcesManagerInstance().getAnimatedRegion(
				"gfx/menu_screen/", "menu.xml",
				new int[1], 8);
	}

	/**
	 * Attachment order sets draw order: the background comes first so it lies beneath, and the
	 * exit overlay comes last so it sits on top of everything.
	 */
	public void createScene() {
		initilazeVariable();
		actionsOnScene();
		menuBg();
		playButton();
		settingDialog();
		dialog();
		activity.admobInterstial();
	}

	private void initilazeVariable() {

	}

	private void actionsOnScene() {

		// Clears earlier state so the menu can be rebuilt. Binding on action down keeps later move
		// and up events going to the area that took the down event.
		reset();
		setCullingEnabled(true);
		setOnAreaTouchTraversalFrontToBack();
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);

	}

	/**
	 * Shows the exit prompt: the overlay goes to full scale, and the dialog grows from 0 to 1
	 * while turning 720 degrees (two full turns) over 0.4 seconds. Clearing modifiers first keeps
	 * an earlier animation from fighting the new one.
	 */
	public void appearDialog() {

		registerTouchArea(transImgnew);
		registerTouchArea(yesButton);
		registerTouchArea(noButton);
		transImgnew.setScale(1);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(0.4f, 0, 1), new RotationModifier(0.4f, 0,
						720)));

	}

	/**
	 * The overlay is added hidden at scale 0. The dialog is its child and the two buttons are the
	 * dialog's children, so their positions are relative to their parents and hiding the overlay
	 * hides them all.
	 */
	private void dialog() {

		transImgnew = activity.getAnimatedSprite(
				0, 0,
				100, 100, transImgRegionnew);
		performActionOnSprite(transImgnew, "transImgnew");
		registerTouchArea(transImgnew);

		transImgnew.animate(new long[] { 1 }, new int[] { 0 });
		transImgnew.setScale(0);

		dialog = activity.getAnimatedSprite(5, 30, 90, 40, dialogRegion);
		// Attaching here gives dialog a parent, so it is not attached to the scene as well.
		transImgnew.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });
		dialog.setScale(0);

		yesButton = activity.getAnimatedSprite(15, 25, 25, 10, dialogRegion);
		dialog.attachChild(yesButton);
		performActionOnSprite(yesButton, "yesButton");
		registerTouchArea(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = activity.getAnimatedSprite(50, 25, 25, 10, dialogRegion);
		dialog.attachChild(noButton);
		performActionOnSprite(noButton, "noButton");
		registerTouchArea(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });

	}

	/**
	 * Shows tile 0 as a single still frame; animate with one frame of duration 1 is used
	 * throughout to pick a tile.
	 */
	private void menuBg() {
		menubg = activity.getAnimatedSprite(0, 0, 100, 100, menuScreenRegion);
		attachChild(menubg);
		menubg.animate(new long[] { 1 }, new int[] { 0 });
	}

	private void playButton() {
		// Not attached here; performActionOnSprite attaches it because it has no parent yet.
		playbutton = activity.getAnimatedSprite(30, 60, 32, 20, menuScreenRegion);
		playbutton.animate(new long[] { 1 }, new int[] { 3 });
		// Loops a pulse: scale goes from 1 to 1.2 over 2 seconds and back over 2 more, a 4-second
		// cycle.
		playbutton.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(2f, 1f, 1.2f),
						new ScaleModifier(2f, 1.2f, 1f))));
		performActionOnSprite(playbutton, "playbutton");
		registerTouchArea(playbutton);

	}

	private void settingDialog() {
		settingbtn = activity.getAnimatedSprite(78, 7, 14, 8, menuScreenRegion);
		attachChild(settingbtn);
		settingbtn.animate(new long[] { 1 }, new int[] { 4 });
		performActionOnSprite(settingbtn, "settingbtn");
		registerTouchArea(settingbtn);

		morebtn = activity.getAnimatedSprite(58, 7, 14, 8, menuScreenRegion);
		attachChild(morebtn);
		morebtn.animate(new long[] { 1 }, new int[] { 2 });
		performActionOnSprite(morebtn, "morebtn");
		registerTouchArea(morebtn);

		// The panel's children are not registered as touch areas here; identifyClickButton
		// registers them only when settings open.
		settingdialog = activity.getAnimatedSprite(20, 30, 60, 30, menuScreenRegion);
		attachChild(settingdialog);
		settingdialog.animate(new long[] { 1 }, new int[] { 5 });

		closebtn = activity.getAnimatedSprite(52, 1, 6, 7, menuScreenRegion);
		settingdialog.attachChild(closebtn);
		closebtn.animate(new long[] { 1 }, new int[] { 1 });

		musicbtn = activity.getAnimatedSprite(22, 10, 33, 6, menuScreenRegion);
		settingdialog.attachChild(musicbtn);
		musicbtn.animate(new long[] { 1 }, new int[] { 7 });

		soundbtn = activity.getAnimatedSprite(22, 18, 33, 6, menuScreenRegion);
		settingdialog.attachChild(soundbtn);
		soundbtn.animate(new long[] { 1 }, new int[] { 7 });

		// Scale 0 on the parent also hides the close, music and sound children.
		settingdialog.setScale(0);

	}

	/**
	 * Tags the sprite with the name identifyClickButton matches on and makes this scene its
	 * handler. A sprite that already has a parent keeps that parent.
	 */
	private void performActionOnSprite(GameAnimatedSprite sprite,
			String distinguish) {

		sprite.updateCurrentObject(distinguish);
		sprite.setClickHander(this);
		if (!sprite.hasParent()) {
			this.attachChild(sprite);
		}

	}

	/**
	 * Builds the next scene's entities before that scene is made current.
	 */
	private void moveNextScene() {
		activity.getmakeScene().createScene();
		SceneManager.getInstance().setScene(activity.getmakeScene());
	}

	/**
	 * The branches are separate ifs keyed on the tag, and each tag matches one branch. Only down
	 * events arrive here.
	 */
	@Override
	public void identifyClickButton(TouchEvent event, String objectName) {
		if (objectName.equals("settingbtn")) {

			// Opening settings stops the play button's pulse and hides it, so it cannot be pressed
			// under the panel.
			settingdialog.setScale(1);
			playbutton.clearEntityModifiers();
			playbutton.setScale(0);
			// Each opening registers these touch areas again; closing unregisters them.
			performActionOnSprite(musicbtn, "musicbtn");
			registerTouchArea(musicbtn);
			performActionOnSprite(soundbtn, "soundbtn");
			registerTouchArea(soundbtn);
			performActionOnSprite(closebtn, "closebtn");
			registerTouchArea(closebtn);
		}

		if (objectName.equals("closebtn")) {

			settingdialog.setScale(0);
			playbutton.setScale(1);
			unregisterTouchArea(musicbtn);
			unregisterTouchArea(soundbtn);
			unregisterTouchArea(closebtn);
			// The pulse was cleared when settings opened, so it is registered again here.
			playbutton.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(2f, 1f, 1.2f),
							new ScaleModifier(2f, 1.2f, 1f))));

		}

		if (objectName.equals("musicbtn")) {

			// Tiles 7 and 6 are the two states of the toggle; a press changes it once.
			if (musicbtn.getCurrentTileIndex() == 7) {
				musicbtn.animate(new long[] { 1 }, new int[] { 6 });
				activity.getMusic()[0].pause();
			}

			else if (musicbtn.getCurrentTileIndex() == 6) {
				musicbtn.animate(new long[] { 1 }, new int[] { 7 });
				activity.getMusic()[0].play();

			}

		}

		if (objectName.equals("soundbtn")) {

			// Uses the same tile 7/6 toggle as the music button and acts on music track 0.
			if (soundbtn.getCurrentTileIndex() == 7) {
				soundbtn.animate(new long[] { 1 }, new int[] { 6 });
				activity.getMusic()[0].pause();
			}

			else if (soundbtn.getCurrentTileIndex() == 6) {
				soundbtn.animate(new long[] { 1 }, new int[] { 7 });
				activity.getMusic()[0].play();
			}
		}

		if (objectName.equals("playbutton")) {
			moveNextScene();
		}

		if (objectName.equals("transImgnew")) {

		}

		if (objectName.equals("yesButton")) {
			// Ends the whole process at once.
			System.exit(0);
		} else if (objectName.equals("noButton")) {
			// Hides the overlay and dialog; clearing modifiers first stops a running appear
			// animation from scaling the dialog back up.
			transImgnew.setScale(0);
			dialog.clearEntityModifiers();
			dialog.setScale(0);

		} else if (objectName.equals("morebtn")) {
			// Open the store app, falling back to the web page when it is missing
			try {
				activity.startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://developer?id=Sample+Studio")));
			} catch (android.content.ActivityNotFoundException anfe) {
				activity.startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
			}
		}

	}

	/**
	 * Release events are ignored on this screen.
	 */
	@Override
	public void stopDesireFunction(String objectName) {

	}

	/**
	 * Drags are ignored on this screen, for both sprite types.
	 */
	@Override
	public void moveParticularSprite(TouchEvent event, GameSprite gameSprite, String currentObject) {
		
	}

	@Override
	public void moveParticularSprite(TouchEvent event, GameAnimatedSprite gameAnimatedSprite, String currentObject) {
		
	}

}
