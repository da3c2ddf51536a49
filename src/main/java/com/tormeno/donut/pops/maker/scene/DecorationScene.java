/*
 * Builds a donut-pop decorating screen, then lets the user capture it and eat the picture bite by
 * bite. createResource must run before createScene, because it sets activity and every texture
 * region that the build steps use. The Anim methods either swap the frame of the background or
 * stick, or add a new draggable topping on each call. Touches arrive through the
 * SpriteClickHandler callbacks, keyed by the name string each sprite receives in
 * performActionOnSprite. Tapping the donut after next saves a full-screen capture to a PNG. It
 * then shows that PNG in the activity's image view, where each press cuts a round hole through
 * getRoundedRectBitmap.
 */
package com.tormeno.donut.pops.maker.scene;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.tormeno.donut.pops.maker.MainActivity;
import com.tormeno.donut.pops.maker.interfaces.SpriteClickHandler;
import com.tormeno.donut.pops.maker.manager.ResourcesManager;
import com.tormeno.donut.pops.maker.manager.SceneManager;
import com.tormeno.donut.pops.maker.spritetouch.GameAnimatedSprite;
import com.tormeno.donut.pops.maker.spritetouch.GameSprite;

import java.io.File;
import java.util.ArrayList;

import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class DecorationScene extends Scene implements SpriteClickHandler ,View.OnTouchListener {

	public File pictureFolder;
	/**
	 * Holds every topping sprite added by AnimIcing, AnimFrosting, AnimFruit and AnimSprinkel, so
	 * all of them can be hidden at once before eating.
	 */
	ArrayList<GameAnimatedSprite> arraylist ;
	private GameAnimatedSprite background,closeButton,yesButton,noButton,donut,next,sharebtn,hbtn,tte,stick, dialog,transImgnew;
	private TiledTextureRegion Region,BgRegion,transImgRegionnew,dialogRegion, StickRegion ,bgs,
	IcingRegion,FrostingRegion,FruitRegion,SprinkelRegion;
	MainActivity activity;
	DecorationScene instance;
	/**
	 * Reset to false by initilazeVariable on every createScene, so a rebuilt scene captures the
	 * screen again on its first donut tap or share.
	 */
	private boolean saveButtonClick,shareButtonClick,runOnce;
	private int screenWidth,screenHeight;
	/**
	 * The picture being eaten: it is first decoded from the saved PNG, then replaced by the bitten
	 * copy on every press.
	 */
	private Bitmap image;


	//resources are created
	public void createResource() {

		instance=this;
		//getting the resources of scenes and dialog from MainActivity
		activity=MainActivity.getInstance();
		// Both dialog regions come ready-made from MainActivity, while the scene's own regions are
		// loaded below from the Decoration_Scene assets.
		transImgRegionnew = activity.getTransparentResource();	
		dialogRegion = activity.getDialogResource();
		
		// Region is shared by several sprites, each showing its own frame: donut 1, hbtn 3, next
		// 4, sharebtn 5 and tte 6.
		Region = ResourcesManager.getInstance().getAnimatedRegion("gfx/Decoration_Scene/", "dec.xml", new int[1],7);
		
		BgRegion = ResourcesManager.getInstance().getAnimatedRegion("gfx/Decoration_Scene/", "bac.xml", new int[1],31);
		IcingRegion = ResourcesManager.getInstance().getAnimatedRegion("gfx/Decoration_Scene/", "icing.xml", new int[1],21);
		FrostingRegion = ResourcesManager.getInstance().getAnimatedRegion("gfx/Decoration_Scene/", "fro.xml", new int[1],23);
		FruitRegion = ResourcesManager.getInstance().getAnimatedRegion("gfx/Decoration_Scene/", "fru.xml", new int[1],28);
		StickRegion = ResourcesManager.getInstance().getAnimatedRegion("gfx/Decoration_Scene/", "stick.xml", new int[1],16);
		SprinkelRegion = ResourcesManager.getInstance().getAnimatedRegion("gfx/Decoration_Scene/", "spri.xml", new int[1],16);



	}

	//scene is created
	public void createScene() {
		
		// This must run first, since it creates arraylist and reads the screen size. makeDirectory
		// must come before any capture, because captureImage builds its path from pictureFolder.
		initilazeVariable();
		makeDirectory();
		actionsOnScene();
		background();
		next();
		lastButton();
		activity.mList();
		dialog();
		activity.admobInterstial();
		
	}

	private void initilazeVariable() {
		
		saveButtonClick=false;
		shareButtonClick=false;
		runOnce=false;
		arraylist = new ArrayList<GameAnimatedSprite>();
		DisplayMetrics dm=new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight=dm.heightPixels;
		screenWidth=dm.widthPixels;
	}
	
	private void actionsOnScene() {
		
		// Reset all modifiers attached to this entity
		reset();
		// Front-to-back traversal gives a touch to the topmost sprite first. Binding on down and
		// move keeps a drag on the sprite that got the down, even when the finger outruns it.
		setCullingEnabled(true);
		setOnAreaTouchTraversalFrontToBack();
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);

	}

	//Purpose of this function is to show the dialog
	public void appearDialog() {

		// Register touch areas of the dialog
		registerTouchArea(transImgnew);
		registerTouchArea(yesButton);
		registerTouchArea(noButton);
		registerTouchArea(closeButton);
		// The overlay was created at scale 0 in dialog(), and its children (the dialog and its
		// buttons) scale with it, so this makes them visible again.
		transImgnew.setScale(1);
		dialog.clearEntityModifiers();
		// The dialog grows from scale 0 to 1 while spinning two full turns (720 degrees) over 0.4
		// seconds.
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0, 1), new RotationModifier(0.4f, 0, 720)));
		activity.setVisibleInvisibleToImageView(View.INVISIBLE);
		setOnAreaTouchTraversalFrontToBack();
		
	}

	//purpose of this function is create a dialog box
	private void dialog() {

		// it make transparent image
		transImgnew = activity.getAnimatedSprite(0, 0, 100, 100,transImgRegionnew);
		// The overlay goes on the HUD, so the dialog sits above every scene sprite. Since it
		// already has a parent, performActionOnSprite only names it.
		activity.getHud().attachChild(transImgnew);
		// identifyClickButton ignores the name transImgnew, so taps on the overlay do nothing.
		performActionOnSprite(transImgnew,"transImgnew");
		registerTouchArea(transImgnew);
		transImgnew.animate(new long[] { 1 }, new int[] { 0 });
		transImgnew.setScale(0);

		// Dialog textures
		dialog = activity.getAnimatedSprite(5, 30, 90, 40, dialogRegion);
		// Nesting the buttons in the dialog and the dialog in the overlay lets one setScale on the
		// overlay show or hide the whole dialog.
		transImgnew.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 1 });
		dialog.setScale(0);

		// operation to be done when yes is pressed
		yesButton = activity.getAnimatedSprite(15, 25, 25, 10, dialogRegion);
		dialog.attachChild(yesButton);
		performActionOnSprite(yesButton,"yesButton");
		registerTouchArea(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		// operation to be done when no is pressed
		noButton = activity.getAnimatedSprite(50, 25, 25, 10, dialogRegion);
		dialog.attachChild(noButton);
		performActionOnSprite(noButton,"noButton");
		registerTouchArea(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });

		// operation to be done when close is pressed
		closeButton = activity.getAnimatedSprite(40, 8, 8, 8, dialogRegion);
		dialog.attachChild(closeButton);
		// The name closeButtons matches none of the names tested in identifyClickButton, so a tap
		// on it changes nothing.
		performActionOnSprite(closeButton,"closeButtons");
		registerTouchArea(closeButton);
		closeButton.animate(new long[] { 1 }, new int[] { 4 });
		closeButton.setScale(0);
	}

	//creates background
	private void background() {

		// Attach order sets draw order: background, then stick, then donut on top. Toppings
		// attached later are drawn above all three.
		background=activity.getAnimatedSprite(0, 0, 100,100, BgRegion);
		attachChild(background);
		background.animate(new long[]{1},new int[]{30});	
		
		stick=activity.getAnimatedSprite(45, 60, 10,35, StickRegion);
		attachChild(stick);
		stick.animate(new long[]{1},new int[]{15});
		
		donut=activity.getAnimatedSprite(25, 35, 50,30, Region);
		attachChild(donut);
		donut.animate(new long[]{1},new int[]{1});
	}

	public void AnimBG(int bgId) {
		
		// bgId is used directly as a frame index of BgRegion, with no range check.
		background.animate(new long[]{1},new int[]{bgId});
				
	}
	public void AnimIcing(int icingId) {
		
		// A new sprite is made on every call, so repeated calls stack several icings. It has no
		// parent yet, so performActionOnSprite attaches it to the scene.
		GameAnimatedSprite icing=activity.getAnimatedSprite(32,35, 38,28, IcingRegion);
		icing.animate(new long[]{1},new int[]{icingId});
		performActionOnSprite(icing,"icing");
		registerTouchArea(icing);
		// The list entry lets the donut tap and the eat capture hide this topping along with the
		// donut.
		arraylist.add(icing); 
	
	}
	
	public void AnimFrosting(int frostingId) {
		
		GameAnimatedSprite frosting=activity.getAnimatedSprite(23,30, 30,16, FrostingRegion);
		frosting.animate(new long[]{1},new int[]{frostingId});
		performActionOnSprite(frosting,"frosting");
		registerTouchArea(frosting);
		arraylist.add(frosting);
	}
	
	
	public void AnimFruit(int fruitId) {
		
		GameAnimatedSprite fruit=activity.getAnimatedSprite(33,30, 35,20, FruitRegion);
		fruit.animate(new long[]{1},new int[]{fruitId});
		performActionOnSprite(fruit,"fruit");
		registerTouchArea(fruit);
		arraylist.add(fruit);
	}
	
	public void AnimStick(int StickId) {
		
		// Unlike the topping methods, this reuses the single stick sprite and only changes its
		// frame.
		stick.animate(new long[]{1},new int[]{StickId});
	}
	
	public void AnimSprinkel(int sprinkelId) {
		
		GameAnimatedSprite sprinkel=activity.getAnimatedSprite(15,30,35,15, SprinkelRegion);
		sprinkel.animate(new long[]{1},new int[]{sprinkelId});
		performActionOnSprite(sprinkel,"sprinkel");
		registerTouchArea(sprinkel);
		arraylist.add(sprinkel);
	}
	
	//after eating buttons are created
	private void lastButton() {
		
		// Each button is attached before performActionOnSprite, so that call only names it and
		// sets the handler.
		hbtn=activity.getAnimatedSprite(78,7,14,8, Region);
		hbtn.animate(new long[]{1},new int[]{3});
		attachChild(hbtn);
		performActionOnSprite(hbtn,"hbtn");
		registerTouchArea(hbtn);
		// The buttons start at scale 0 and are shown by the next branch of identifyClickButton.
		hbtn.setScale(0);
		
		sharebtn=activity.getAnimatedSprite(58,7,14,8, Region);
		sharebtn.animate(new long[]{1},new int[]{5});
		attachChild(sharebtn);
		performActionOnSprite(sharebtn,"sharebtn");
		registerTouchArea(sharebtn);
		sharebtn.setScale(0);
		
		tte=activity.getAnimatedSprite(10,17,80,12, Region);
		tte.animate(new long[]{1},new int[]{6});
		attachChild(tte);
		performActionOnSprite(tte,"tte");
		registerTouchArea(tte);
		tte.setScale(0);
	}
	
	//next button is created
	private void next() {
		
		next=activity.getAnimatedSprite(85,45,12,8, Region);
		next.animate(new long[]{1},new int[]{4});
		// Placed on the HUD rather than the scene.
		activity.getHud().attachChild(next);
		performActionOnSprite(next,"next");
		registerTouchArea(next);
	}
	
	
	//purpose of this function is attach sprite and provide identify name
	private void performActionOnSprite(GameAnimatedSprite sprite, String distinguish){
		// The name set here is the string later passed back as distinguish or currentObject to
		// this scene's handlers.
		sprite.updateCurrentObject(distinguish);
		sprite.setClickHander(this);
		// Sprites that already have a parent (HUD, dialog or scene) keep it; only loose sprites
		// are attached to the scene.
		if(!sprite.hasParent()){
			attachChild(sprite);
		}
	}
	
	//it converts % to pixel
	private float getSize(String dimension,float size){
		float x;
		// Any dimension other than "w" is taken as height. For example, size 50 on a 720 by 1280
		// screen gives 360 for "w" and 640 otherwise.
		if(dimension.equals("w"))
			 x= (size/100.0f)*screenWidth;
		 else
			 x= (size/100.0f)*screenHeight;
		return x;
	}

	private void captureImage(final String action) {
		
		// runOnce makes only the first call capture the screen; later save, share or eat requests
		// reuse the file written then and do not capture again: a later share sends that file.
		if(!runOnce){
		// A fixed file name means every capture overwrites the same PNG, the same path that
		// sharePic and setImageToImageView read back.
		final String path = pictureFolder.getAbsolutePath()+"/Donut Pops Maker.png";
		
		final ScreenCapture firstSnapShot = new ScreenCapture();
		
		// The ScreenCapture entity is attached to the scene so it is part of the drawn scene when
		// the capture is requested.
		attachChild(firstSnapShot);
		
		// The capture covers the full screen, from activity.getSize with 100 percent of width and
		// height, and reports back through the callback below.
		firstSnapShot.capture(0, 0, (int)activity.getSize("w", 100), (int)activity.getSize("h", 100), path, new ScreenCapture.IScreenCaptureCallback() {
				
			@Override
			public void onScreenCaptured(final String pFilePath) {
				
				// For eating, the toppings and donut are hidden, and the captured PNG is shown in
				// the image view in their place.
				if(action.equals("eatPic")){
					
					activity.toastOnUIThread("Now Start Eats");
					for(int i=0;i<arraylist.size();i++)
					arraylist.get(i).setVisible(false);
					donut.setVisible(false);
					setImageToImageView();
				}
				else
				{
					// After a share capture, tte and the share button are shown again, since the
					// donut tap set them to scale 0.
					tte.setScale(1);
					sharebtn.setScale(1);
					if(action.equals("share"))
						sharePic();
					else
						activity.toastOnUIThread("Picture is saved in directry Sugar Lab Games");
				}	
			}

			@Override
			public void onScreenCaptureFailed(final String pFilePath, final Exception pException) {
				
				activity.toastOnUIThread("Capture fail");
			}
		});
		
		// This is set right after the request is made, not in the callback, so even after a failed
		// capture later calls never capture again.
		runOnce=true;
		}
		else if(action.equals("share"))
			sharePic();
	}
	
	
	// creates a folder for saving picture on sd card
	private void makeDirectory(){
		
		// mkdir creates only this last folder level, inside external storage.
		pictureFolder = new File(Environment.getExternalStorageDirectory() + "/Sugar Lab Games");
		if(!pictureFolder.exists())
			pictureFolder.mkdir();
	}
	
	//Share the saved picture with other apps
	private void sharePic(){
		
		
		activity.runOnUpdateThread(new Runnable()	
		{

			@Override
			public void run() 
			{

				// This reassigns the shared pictureFolder field from the folder to the picture file,
				// so any later use of pictureFolder as the folder gets the file path instead.
				pictureFolder = new File(Environment.getExternalStorageDirectory() + "/Sugar Lab Games/Donut Pops Maker.png");
				// ACTION_SEND with a file URI in EXTRA_STREAM and type image/png is offered
				// through a chooser titled Picture Share.
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(pictureFolder));
				sendIntent.setType("image/png");
				activity.startActivity(Intent.createChooser(sendIntent, "Picture Share"));
				
			}
		});
		
	}
	// Set image on imageView for eat program
	private void setImageToImageView(){
		 
		  activity.runOnUiThread(new  Runnable() {
		       public void run() {
		            // The Handler is created inside the UI-thread runnable, so the delayed
		            // runnable also runs on the UI thread, 10 ms later.
		            Handler handler = new Handler();
		            handler.postDelayed(new Runnable()
		            {
		                @Override
		                public void run()
		                {
		                	setVisibleInvisibleToImageView(View.VISIBLE);
							// The PNG is decoded again from the fixed path; getRoundedRectBitmap
							// later uses this bitmap as its size and source.
							image = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/Sugar Lab Games/Donut Pops Maker.png"); 
							activity.getViewForEat().setImageBitmap(image);
							// From here, presses on the image view reach onTouch, which cuts the
							// bites.
							activity.getViewForEat().setOnTouchListener(DecorationScene.this);
		                }
		            }, 10);// time after image come

		       }
		  });

	}
	
	
	private void setVisibleInvisibleToImageView(final int visiblibleOrNot)
	{
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run()
			{
				
				activity.getViewForEat().setVisibility(visiblibleOrNot);
				
			}
		});
	
	}
	
	//purpose of this function is to detect which button is pressed and then perform particular function
	@Override
	public void identifyClickButton(TouchEvent event, String distinguish) {
		
		// Names are matched as exact strings, so each sprite's name from performActionOnSprite
		// must match a literal below.
		if(!distinguish.equals("transImgnew"))
		{
		if(distinguish.equals("yesButton"))
		 {

			// The menu scene is rebuilt before it is shown, and the dialog overlay and next button
			// are hidden so they do not stay on the HUD.
			activity.getMenuScene().createScene();
			SceneManager.getInstance().setScene(activity.getMenuScene());
			transImgnew.setScale(0);
			dialog.clearEntityModifiers();
			dialog.setScale(0);
			next.setScale(0);
			activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					
					activity.mListView.setVisibility(View.INVISIBLE);
					
				}
			});
		}
		else if (distinguish.equals("noButton")) {
			
			// System.exit ends the whole process.
			System.exit(0);
			transImgnew.setScale(0);
			dialog.clearEntityModifiers();
			dialog.setScale(0);
		} else {
			
			if (distinguish.equals("next")) {
				
				// next finishes decorating: it shows the share, home and tte buttons, hides
				// itself, and makes the donut tappable under the name donut.
				sharebtn.setScale(1);
				performActionOnSprite(sharebtn,"sharebtn");
				registerTouchArea(sharebtn);
				hbtn.setScale(1);
				performActionOnSprite(hbtn,"hbtn");
				registerTouchArea(hbtn);	
				tte.setScale(1);
				next.setScale(0);
				// The donut is already attached, so this only gives it the name and this handler.
				performActionOnSprite(donut,"donut");
				registerTouchArea(donut);	
				
				activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						
						activity.mListView.setVisibility(View.INVISIBLE);
						
					}
				});
			}
			
			if(distinguish.equals("hbtn"))
			{
				activity.getMenuScene().createScene();
				SceneManager.getInstance().setScene(activity.getMenuScene());
				
			}
			
			if(distinguish.equals("donut"))
			{
				activity.invisibleAdmob();
				// Both flags are set to false in initilazeVariable; a share sets shareButtonClick,
				// so the donut tap then loads the picture the share captured, once: the flags are
				// cleared, and later taps (bites on the picture reach the donut behind it) take the
				// else branch, where runOnce keeps the picture from being captured or loaded again.
				if(saveButtonClick || shareButtonClick){
					for(int i=0;i<arraylist.size();i++){
						arraylist.get(i).setVisible(false);
						donut.setVisible(false);
					}
					setImageToImageView();
					saveButtonClick=shareButtonClick=false;
				}
				else{
				// The buttons are hidden before capturing, so they are left out of the eaten
				// picture.
				sharebtn.setScale(0);
				hbtn.setScale(0);
				tte.setScale(0);
				captureImage("eatPic");
				}
			}
			
			else if(distinguish.equals("sharebtn"))
			{
					// The flag makes the next donut tap load the shared picture instead of
					// capturing again.
					shareButtonClick=true;
					captureImage("share");
			}
	
		}
	}
	}

	@Override
	public void stopDesireFunction(String distinguish) {
		}

	@Override
	public void moveParticularSprite(TouchEvent event, GameSprite gameSprite,
			String currentObject) {
	}

	@Override
	public void moveParticularSprite(TouchEvent event,

			GameAnimatedSprite gameAnimatedSprite, String currentObject) {

		
		// Every named branch applies the same centring rule. For example, a sprite 100 wide
		// touched at x 300 is placed at x 250.
		if(currentObject.equals("icing")){
			
			gameAnimatedSprite.setPosition(event.getX()-(gameAnimatedSprite.getWidth()/2), event.getY()-(gameAnimatedSprite.getHeight()/2));
			
		}
		
		else if(currentObject.equals("frosting")){
			
			gameAnimatedSprite.setPosition(event.getX()-(gameAnimatedSprite.getWidth()/2), event.getY()-(gameAnimatedSprite.getHeight()/2));
			
		}
		
		else if(currentObject.equals("fruit")){
			
			gameAnimatedSprite.setPosition(event.getX()-(gameAnimatedSprite.getWidth()/2), event.getY()-(gameAnimatedSprite.getHeight()/2));
			
		}
		
		else if(currentObject.equals("speciality")){
			
			gameAnimatedSprite.setPosition(event.getX()-(gameAnimatedSprite.getWidth()/2), event.getY()-(gameAnimatedSprite.getHeight()/2));
		}
		else if(currentObject.equals("sprinkel")){
			
			gameAnimatedSprite.setPosition(event.getX()-(gameAnimatedSprite.getWidth()/2), event.getY()-(gameAnimatedSprite.getHeight()/2));
		}
			
	}
	

	// cuts a bite-sized hole at (x, y) out of the bitmap
	public Bitmap getRoundedRectBitmap(Bitmap bitmap ,float x,float y) {

	    		 // The result takes its size from image, not from the bitmap argument; onTouch
	    		 // passes image, so the two match.
	    		 Bitmap result = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);		  
            Canvas canvas = new Canvas(result);

            // The circle is drawn with the paint's default opaque colour at the touch point, used
            // directly as bitmap pixel coordinates.
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setAntiAlias(false);
            // The bite radius is 4.16% of the fixed 480 px design width, about 20 px, whatever the
            // screen's size.
            canvas.drawCircle(x, y, activity.getSize("w", 4.16f), paint);
            // SRC_OUT keeps the source only where the destination is transparent. Drawing the
            // picture over the circle therefore copies everything except the circle, which leaves
            // the bite hole.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            canvas.drawBitmap(bitmap, 0, 0, paint);
        // Storing the result back in image makes the bites add up: each press cuts into the
        // picture left by the one before.
        return image=result;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		// Only the down action bites, so holding or dragging a finger cuts one hole at the press
		// point.
		if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
			
            activity.getViewForEat().setImageBitmap(getRoundedRectBitmap(image,event.getX(),event.getY()));
            
        }
		// Returning false does not consume the event, so the image view gets no further events of
		// that gesture. Each press therefore makes one bite.
		return false;
	}

}
