/*
 * Hosts an AndEngine game inside an XML layout, on a fixed 480x800 portrait camera. The engine
 * calls onCreateEngineOptions, then onCreateResources, then onCreateScene. Resources load first,
 * then a splash scene is shown, and a one-shot engine timer builds the menu, making, cooking and
 * decoration scenes. Scenes reach back through the static instance for several things: size
 * conversion from screen percentages to camera units, sprite and particle factories, the HUD,
 * preferences, sound and the Android views (ad banner, category list, item grid). Every change to
 * an Android view is posted with runOnUiThread, because callers may be on the engine's update
 * thread. The back key goes to whichever stored scene is current.
 */
package com.tormeno.donut.pops.maker;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tormeno.donut.pops.maker.bgwork.AsyncTaskLoader;
import com.tormeno.donut.pops.maker.interfaces.IAsyncCallback;
import com.tormeno.donut.pops.maker.manager.ResourcesManager;
import com.tormeno.donut.pops.maker.manager.SceneManager;
import com.tormeno.donut.pops.maker.scene.CookingScene;
import com.tormeno.donut.pops.maker.scene.DecorationScene;
import com.tormeno.donut.pops.maker.scene.MakingScene;
import com.tormeno.donut.pops.maker.scene.MenuScene;
import com.tormeno.donut.pops.maker.scene.SplashScene;
import com.tormeno.donut.pops.maker.spritetouch.GameAnimatedSprite;
import com.tormeno.donut.pops.maker.spritetouch.GameSprite;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.lucasr.twowayview.TwoWayView;

/**
 * The single game activity; getInstance returns null until the engine has called
 * onCreateEngineOptions.
 */
public class MainActivity extends SimpleLayoutGameActivity {

	// for single tone Activity to get
	private static MainActivity instance;
	
	// screen size used by camera and size calculations
	private static int screenHeight;
	/**
	 * Fixed logical size in camera units, not device pixels; RatioResolutionPolicy scales it to
	 * the real screen, and getSize converts percentages against these two values.
	 */
	private static int screenWidth;
	
	/* Camera */
	public ZoomCamera m_Camera;
		
	/* for handler of Activity to used in another activity */
	protected Handler handler;
	
	//This is the HUD, which we will add our finger image sprite to.
	private HUD hud;
		
	// For scene
	private MenuScene menuScreen;
	/**
	 * The four scene fields stay null until the timer in loadGameAsset fires, so their getters
	 * return null before that.
	 */
	private MakingScene makingScene;
	private CookingScene cookingScene ;
	private DecorationScene decorationScene;
	
	// for particle system singlton
	private PointParticleEmitter particleEmitter;
	
	// particle texture resource region.
	private TextureRegion particleRegion,particleRegion2; 
	
	// for sound
	private Sound[] sound;
	/**
	 * Index 0 is the theme track loaded in onCreateResources; onPauseGame and onResumeGame index
	 * it directly, so the array must hold at least one entry by then.
	 */
	private Music[] music;
			
	// Splash screen resource define. for splash screen..
	private TextureRegion[] splashResourceRegion;

	// show and hide (color change) for scene.
	private TiledTextureRegion transImgRegion ;

	// for all screen dialog.
	private TiledTextureRegion dialogRegion ;
	
	//  set data in saveData(get from sharedPreferences)..
	private SharedPreferences.Editor editData;
	/**
	 * Both come from the private "Data" preferences file opened in saveData; the editor is shared
	 * with scenes through getEditor.
	 */
	private SharedPreferences saveData;

	// for Eat candy from MenuScene
	public ImageView viewForEat;
	
	// For grid spinner
	public GridView igrid_1;
	/**
	 * mListView is assigned only inside mList, so it is null until that runs; igrid_1 is
	 * reassigned by every mListN call.
	 */
	public TwoWayView mListView,mcandyView,mStickView;
	
	// For Admob
	private AdView adViewAdMobBanner;
	/**
	 * Created without an ad in loadAdMobLatest; ads are requested only from admobInterstial.
	 */
	private InterstitialAd adMobInterstitial;
	
		
	@Override
    public EngineOptions onCreateEngineOptions() {
		// Set before anything else so that code running during engine setup can already use
		// getInstance.
		instance = this;	
		// initialize all value and set engine 
		initliazeVariable();

		return setEngineAndCamera();
	}
	
	/**
	 * @return return Instance of MainActivity
	 */
	public static MainActivity getInstance(){
		return instance;
	}
	
	/**
	 * Sizes must be assigned here, before setEngineAndCamera reads them for the camera and
	 * resolution policy.
	 */
	private void initliazeVariable(){
		screenHeight = 800;
		screenWidth	=	480;
        hud = new HUD();
        // The Handler is built on the UI thread so it binds to the main looper; until this
        // runnable has run, getGameHandler returns null.
        runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				handler = new Handler();
			}
		});
        }
	
	/**
	 * @return handler
	 */
	public Handler getGameHandler(){
		return handler;
	}
	
	/**
	 * @description used for camera setup and engine options
	 * @return EngineOptions
	 */
	private EngineOptions setEngineAndCamera() {
		//Camera covers the whole screen size..
		m_Camera = new ZoomCamera(0, 0, screenWidth,screenHeight);
		// Attaching the HUD to the camera draws its entities above whatever scene is current;
		// clearHud empties it between scenes.
		m_Camera.setHUD(hud);
		m_Camera.setBoundsEnabled(true);
       
		//Return an EngineOptions which specifies our camera generated above and a ratio resolution policy of the screen size..
		EngineOptions eOptions =  new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(screenWidth,screenHeight), m_Camera);
		// AndEngine creates its music and sound managers only when these flags are set;
		// loadMusicResource, loadSoundResource and the volume calls in onResumeGame rely on them.
		eOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true); 
		eOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);	
		eOptions.getRenderOptions().setDithering(true);
		return eOptions;
    }

	/**
	 * Runs after onCreateEngineOptions, so the camera and screen sizes are already set; the
	 * HUD-free views found here come from the layout that getLayoutID inflated.
	 */
	@Override
    public void onCreateResources() {
		
		// For two way view
		mStickView = (TwoWayView) findViewById(R.id.items);
		
    	// Must come before any getResourceManager call below, since ResourcesManager.getInstance
    	// is only prepared here.
    	ResourcesManager.prepareManager(mEngine, this,m_Camera, getVertexBufferObjectManager());
    	// Only schedules scene creation; the scenes are built after the splash scene exists,
    	// roughly 0.01 seconds of engine time later.
    	loadGameAsset(0.01f);
    	
    	// Save data in sharedPreferences 
    	saveData();
    	
    	// load region(transparent_image,scene_dialog)
    	transImgRegion = getResourceManager().getTiledRegion(32, 28, "gfx/splash_screen/black_img.png", 1, 1); 
    	dialogRegion = getResourceManager().getAnimatedRegion("gfx/dialog/", "dialog.xml", new int[1], 5);
    	
		// Splash screen image set for main screen.    	
    	setSplashResourceRegion(new TextureRegion[] {
				getResourceManager().getSimpleRegion(screenWidth, screenHeight,"gfx/splash_screen/splash.png")});

		// ImageView initialize for to eat candy with animation.
		setViewForEat((ImageView) findViewById(R.id.image_for_eat));
		
		// The order of names fixes the indices: music[0] is the theme, sound[0] the click and
		// sound[1] the eat effect.
		setMusic(getResourceManager().loadMusicResource(new String[]{"themesound.mp3"}));
		setSound(getResourceManager().loadSoundResource(new String[]{"click.ogg","eat.ogg"}));
   }

	/**
	 * @return TiledTextureRegion transParentResource
	 */
	public TiledTextureRegion getTransparentResource() {
		return transImgRegion;
	}

	/**
	 * @return TiledTextureRegion Background Dialog
	 */
	public TiledTextureRegion getDialogResource() {
		return dialogRegion;
	}

	/**
	 * @return ImageView viewForEat (Here ImageView is set in Scene(Menu
	 *         ,making etc..))
	 */
	public ImageView getViewForEat() {
		return viewForEat;
	}

	/**
	 * @param viewForEat for setAnimation in ImageView (for eat candy)
	 */
	private void setViewForEat(ImageView viewForEat) {
		this.viewForEat = viewForEat;
	}

	/**
	 * @return ResourcesManager
	 */
	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}

	/**
	 * Builds a 512x512 atlas holding the given asset image.
	 * @param particle_system asset path of the particle image
	 * @return region of the loaded image
	 */
	public TextureRegion initializeParticleSystem(String particle_system) {
		// Each call creates and loads its own 512x512 atlas holding one image, so repeated calls
		// use more texture memory.
		BuildableBitmapTextureAtlas smokeTexture = new BuildableBitmapTextureAtlas(getTextureManager(), 512, 512, TextureOptions.BILINEAR);
		// The region is only placed inside the atlas once build runs; using it before build would
		// give no valid coordinates.
		TextureRegion particleRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(smokeTexture, this, particle_system);
		try {
        	// Border spacing 0, source spacing 1 and source padding 1. On a build failure the
        	// trace is printed and the region is still returned.
        	smokeTexture.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
        	smokeTexture.load();
        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		return particleRegion;
	}
	
	/**
	 * @return particleRegion
	 */
	public TextureRegion getParticleRegion() {
		return particleRegion;
	}
	
	/**
	 * @return particleRegion2
	 */
	public TextureRegion getParticleRegion2() {
		return particleRegion2;
	}
	
	/**
	 * Moves the emitter of the most recently created particle system, since particleSystem
	 * replaces particleEmitter on every call; calling this before any particleSystem call throws a
	 * NullPointerException.
	 */
	public void setParticlePos(float m,float p){
		particleEmitter.setCenter(m, p);
	}
	
	/**
	 * @param LifeTime
	 * @param range
	 * @param maxPart
	 * @param minScale
	 * @param maxScale
	 * @return p particleSyatem  
	 */
	public BatchedSpriteParticleSystem particleSystem(float LifeTime,float range, int maxPart,float minScale, float maxScale,TextureRegion region, float framangle, float lastangle){
		
		// Starts at -30% width and 10% height, i.e. (-144, 80), left of the visible camera, until
		// setParticlePos moves it.
		particleEmitter = new PointParticleEmitter(getSize("w", -30), getSize("h", 10));
		// Spawns between 50 and 100 particles per second, never more than maxPart alive at once.
		BatchedSpriteParticleSystem p = new BatchedSpriteParticleSystem(particleEmitter, 50, 100, maxPart, region, getVertexBufferObjectManager());
		// Vertical acceleration runs from 1% of height (8) to range% of height; for example, range
		// 20 gives 160.
		float particlesMinLength = getSize("h", 1); 
		float particlesMaxLength = getSize("h", range); 

		// framangle and lastangle are passed unchanged as the horizontal acceleration bounds; the
		// two lengths above are the vertical bounds.
		p.addParticleInitializer(new AccelerationParticleInitializer<UncoloredSprite>(framangle, lastangle, particlesMinLength, particlesMaxLength));
		
		// Scales over the first 15 seconds of each particle's life, with scales measured as
		// percentages of width; minScale 0.2 gives 0.96 and maxScale 1 gives 4.8.
		p.addParticleModifier(new ScaleParticleModifier<UncoloredSprite>(0,15,getSize("w", minScale),getSize("w", maxScale))); 
		
		p.setParticlesSpawnEnabled(true);
		
		ExpireParticleInitializer<UncoloredSprite> expire = new ExpireParticleInitializer<UncoloredSprite>(LifeTime);
		// The setter stores the same LifeTime the constructor already received.
		expire.setLifeTime(LifeTime);
		
		p.addParticleInitializer(expire);
		
		return p;
	}

	/** Converts a percentage of the screen width ("w") or height into pixels.
	 * @param height
	 * @return
	 */
	public float getSize(String dem,float height) {
		float demonsion = 0;
		if(dem.equals("w"))demonsion = (height/100)*screenWidth ; else demonsion = (height/100)*screenHeight;
		return demonsion;
	}

	/**
	 * @param music
	 */
	// Sound related methods
	private void setMusic(Music[] music){
		this.music = music;
	}
	/**
	 * @return
	 */
	public Music[] getMusic(){
		return this.music;
	}

	public void setSound(Sound[] sound){
		this.sound = sound;
	}
	
	public Sound[] getSound(){
		return sound;
	}
	
	
	// scene resource..
	@Override
	public Scene onCreateScene() {
		// The splash resources must be created before createScene builds entities from them.
		SplashScene splashScene = new SplashScene();
		splashScene.createResource();
		splashScene.createScene();
		return splashScene;
	}
	
	/**
	 * @param 
	 * description for create resource and after some delay
	 */
	private void loadGameAsset(final float delay) {
		// workToDo only registers an engine timer, so the scene resources are created on the
		// engine's update thread when the timer fires, not inside the async task; onComplete does
		// nothing.
		final IAsyncCallback callback = new IAsyncCallback() {
			
			@Override
			public void workToDo() {
				mEngine.registerUpdateHandler(new TimerHandler(delay, new ITimerCallback() {
					
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						
						// Unregistering keeps the timer from staying in the engine's update list
						// after its single run.
						mEngine.unregisterUpdateHandler(pTimerHandler);
						
						// Scenes are created in this fixed order; each getter returns null until
						// its line has run.
						menuScreenResource();
						makeSceneResource();
						cookingSceneResource();
						decorationSceneResource();
					}
				}));
				
			}
			
			@Override
			public void onComplete() {
			}
		};

		// The AsyncTaskLoader is started from the UI thread, which Android's AsyncTask has
		// historically required.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				AsyncTaskLoader asyncTaskLoader = new AsyncTaskLoader();
				asyncTaskLoader.execute(callback);					
			}
		});
		
	}
	
	@Override
	public synchronized void onPauseGame() {
		super.onPauseGame();
		// Assumes the music array was loaded in onCreateResources.
		getMusic()[0].pause();
	}

	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
		// A stored soundInfo of 1 keeps everything silent; any other value, including the default
		// 0, plays the theme again on each resume.
		if (getSharedPreferences().getInt("soundInfo", 0) != 1) {
			// AndEngine multiplies an entity's volume by its manager's master volume, so the theme
			// plays at 0.8 of a 0.2 master level and effects at 0.1.
			getEngine().getSoundManager().setMasterVolume(0.1f);
			getEngine().getMusicManager().setMasterVolume(0.2f);
			getMusic()[0].setVolume(0.8f); 
			getMusic()[0].play();
			getMusic()[0].setLooping(true);
		}
	}
	
	/**
	 *  Call scene resource after splash screen
	 */
	private void menuScreenResource(){
		// Runs on the update thread from the loadGameAsset timer; it replaces any earlier menu
		// scene instance.
		menuScreen = new MenuScene();
		menuScreen.createResource();
	}
	
	/**
	 * @return return the instance of menu scene
	 */
	public MenuScene getMenuScene(){
		return menuScreen;
	}
	
	
	/**
	 *  Call scene resource after splash screen
	 */
	private void makeSceneResource(){
		makingScene = new MakingScene();
		makingScene.createResource();
	}
	
	/**
	 * Return the instance of making scene
	 */
	public MakingScene getmakeScene(){
		return makingScene;
	}
	
	/**
	 *  Call cooking scene resource after splash screen
	 */
	private void cookingSceneResource(){
		cookingScene = new CookingScene();
		cookingScene.createResource();
	}
	
	public CookingScene getcookingScene(){
		return cookingScene;
	}	

	private void decorationSceneResource(){
		decorationScene = new DecorationScene();
		decorationScene.createResource();
	}
	
	public DecorationScene getDecorationScene(){
		return decorationScene;
	}
	
	public TextureRegion[] getSplashResourceRegion() {
		return splashResourceRegion;
	}

	private void setSplashResourceRegion(TextureRegion[] splashResourceRegion) {
		this.splashResourceRegion = splashResourceRegion;
	}
	
	public SharedPreferences getSharedPreferences(){
		return saveData;
	}
	
	/** 
	 * description :- Here we are creating initial value for music of splash Scene.
	 */
	private void saveData() {
		// Every launch writes soundInfo back to 0, so the sound setting never survives a restart;
		// commit writes synchronously before onCreateResources continues.
		saveData = this.getSharedPreferences("Data", Context.MODE_PRIVATE);
		editData  = saveData.edit();
		
		editData.putInt("soundInfo", 0);
		editData.commit();
	}
	
	/**
	 * Returns the same editor created in saveData; callers must commit or apply their own changes
	 * for them to persist.
	 */
	public SharedPreferences.Editor getEditor(){
		return editData;
	}
	
	public HUD getHud() {
		return hud;
	}

	/**
	 * Clear HUD 
	 */
	public void clearHud(){
		// Posted to the update thread so the HUD is not changed while the engine is updating or
		// drawing it; touch areas are cleared along with the children so detached sprites stop
		// receiving touches.
		runOnUpdateThread(new Runnable() {
			public void run() {
				getHud().clearTouchAreas();
				getHud().clearEntityModifiers();
				getHud().detachChildren();
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { // for back button...
		
		// Nothing happens while the current scene is the splash scene or none of the four stored
		// scenes. The method returns false for every key and never calls super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK && getSceneManager().getCurrentScene()!= null) {
			if(getSceneManager().getCurrentScene().equals(getMenuScene())){
				getMenuScene().appearDialog();
			}else if(getSceneManager().getCurrentScene().equals(getmakeScene())){
				getmakeScene().appearDialog();
			}else if(getSceneManager().getCurrentScene().equals(getcookingScene())){
				getcookingScene().appearDialog();
			}else if(getSceneManager().getCurrentScene().equals(getDecorationScene())){
				// Hides the category list before the dialog appears; this needs mList to have run
				// already, or mListView is null.
				mListView.setVisibility(View.INVISIBLE);
				getDecorationScene().appearDialog();
			}
		}
		return false;		
	}

	/**
	 * Takes one of the View visibility constants (VISIBLE, INVISIBLE or GONE) and applies it on
	 * the UI thread, since callers may be on the engine thread.
	 */
	public void setVisibleInvisibleToImageView(final int visiblibleOrNot){
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				getViewForEat().setVisibility(visiblibleOrNot);
			}
		});
	}
	
	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}

	public ZoomCamera getCamera() {
		return m_Camera;
	}
	
	/** 
	 * @param x
	 * @param y
	 * @param commonSimpleRegion
	 * @return
	 */
	public GameSprite getSimpleSprite(final float x, final float y, float width, float height, TextureRegion commonSimpleRegion){
		// All four values are percentages; for example, (10, 50, 20, 10) gives x 48, y 400, width
		// 96 and height 80.
		return new GameSprite(getSize("w",x), getSize("h",y), getSize("w",width), getSize("h",height), commonSimpleRegion,  getVertexBufferObjectManager());
	}
	
	public GameSprite getSimpleSprite(final float x, final float y, TextureRegion commonSimpleRegion){
		// Position in percentages; the size is taken from the region itself.
		return new GameSprite(getSize("w",x), getSize("h",y),commonSimpleRegion,  getVertexBufferObjectManager());
	}
	
	/**
	 * for getting animated sprite
	 * @param x
	 * @param y
	 * @param commonAnimatedRegion
	 * @return
	 */
	public GameAnimatedSprite getAnimatedSprite(float x, float y, ITiledTextureRegion commonAnimatedRegion) {
		return new GameAnimatedSprite(getSize("w",x), getSize("h",y), commonAnimatedRegion,  getVertexBufferObjectManager());
	}
	
	
	/**
	 * for getting animated sprite
	 * @param x
	 * @param y
	 * @param commonAnimatedRegion
	 * @return
	 */
	public GameAnimatedSprite getAnimatedSprite(final int evenOrOdd, final float x, final float y, TiledTextureRegion commonAnimatedRegion) {
		// This variant uses pixel sizes taken from the tiled region rather than percentages: the
		// tile's width and height.
		return new GameAnimatedSprite(getSize("w",x), getSize("h",y), commonAnimatedRegion.getWidth(evenOrOdd), commonAnimatedRegion.getHeight(evenOrOdd),commonAnimatedRegion,  getVertexBufferObjectManager());
	}
	
	/**
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param commonAnimatedRegion
	 * @return
	 */
	public GameAnimatedSprite getAnimatedSprite(float x, float y, float width, float height, ITiledTextureRegion commonAnimatedRegion) {
		// Same conversion as the four-argument getSimpleSprite, applied to a tiled region.
		return new GameAnimatedSprite(getSize("w",x), getSize("h",y), getSize("w",width), getSize("h",height), commonAnimatedRegion,  getVertexBufferObjectManager());
	}
	
	/**
	 * Described layout provided by user .
	 */
	@Override
	protected int getLayoutID() {
		// The layout must contain every view id looked up in this class: the render surface, the
		// banner container, list, items, item_grids and image_for_eat.
		return R.layout.xml_file;
	}

	/**
	 * Instance for render surface view provide by developer ...
	 */
	@Override
	protected int getRenderSurfaceViewID() {
		// SimpleLayoutGameActivity has already inflated the layout when it asks for this id, so
		// the banner container can be found here.
		loadAdMobLatest();
		return R.id.xmllayoutRenderSurfaceView;
	}
	
	/**
	 * Create instace for AdMob Banner
	 */
	private void loadAdMobLatest(){
		// Builds a transparent smart banner with the unit id from string resources, adds it to the
		// lay_admob_banner container and requests an ad with no targeting.
		adViewAdMobBanner = new AdView(this);
		adViewAdMobBanner.setBackgroundColor(Color.TRANSPARENT);
		adViewAdMobBanner.setAdSize(AdSize.SMART_BANNER);
		adViewAdMobBanner.setAdUnitId(getString(R.string.add_mob_id));
		
		RelativeLayout adViewAdMobBannerLayout = (RelativeLayout) findViewById(R.id.lay_admob_banner);
		adViewAdMobBannerLayout.addView(adViewAdMobBanner);

		AdRequest adRequest = new AdRequest.Builder().build();
		adViewAdMobBanner.loadAd(adRequest);

		// create interestial
		adMobInterstitial = new InterstitialAd(this);
		adMobInterstitial.setAdUnitId(getString(R.string.add_mob_intersial_id));
	}
	
	public void admobInterstial() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// When an ad is already loaded it is shown. Otherwise a new load is requested and
				// show is called right after, in the same run.
				if (adMobInterstitial.isLoaded()) {
					adMobInterstitial.show();
				}  else {
					AdRequest adRequest = new AdRequest.Builder().build();
					adMobInterstitial.loadAd(adRequest);
					adMobInterstitial.show();
				}
			}
		});
	}
	
	public void invisibleAdmob() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Hides the banner but keeps its space in the layout, unlike GONE.
				adViewAdMobBanner.setVisibility(View.INVISIBLE);
			}
		});
	}

	public void visibleAdmob() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				adViewAdMobBanner.setVisibility(View.VISIBLE);
			}
		});
	
	
	}
	/**
	 * Set up grid spinner
	 */
	public void mList(){
		
		// Finds the category list, sets a 10px item margin and its adapter, then makes it visible;
		// a tap opens the matching item grid in visible mode.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				mListView = (TwoWayView) findViewById(R.id.list);
				mListView.setItemMargin(10);
				mListView.setAdapter(new SimpleListAdapter(MainActivity.this));

				mListView.setVisibility(View.VISIBLE);

				mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View child,
							int position, long id) {

						// Position mapping by the grid each call builds: 0 frosting, 1 fruit, 2
						// icing, 3 sprinkle, 4 stick, 5 background; any other position does
						// nothing.
						if (position == 0) {
							mList1(0);
						}

						if (position == 1) {
							mList4(0);
						}

						if (position == 2) {
							mList5(0);
						}

						if (position == 3) {
							mList6(0);
						}

						if (position == 4) {
							mList2(0);
						}

						if (position == 5) {
							mList7(0);
						}

					}
				});
			}
		});
		
	}
	
	/**
	 * Shared by every item grid: each mListN call resets it to 0, and a tap sets it to the tapped
	 * position before passing it to the decoration scene.
	 */
	int selectedIndex;
	
	/**
	 * Every mListN call looks up the same item_grids view and replaces its listener and adapter.
	 * visibilityMode 0 shows the grid, 1 removes it from layout, and any other value leaves the
	 * visibility unchanged.
	 */
	public void mList1(final int visibilityMode) {
		
		selectedIndex = 0;
		// selectedIndex is reset on the calling thread, while the grid setup below runs later on
		// the UI thread.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				igrid_1 = (GridView) findViewById(R.id.item_grids);
				igrid_1.setLongClickable(true);
				igrid_1.setOnItemClickListener(new AdapterView.OnItemClickListener()

						{
							@Override
							public void onItemClick(AdapterView<?> parent,
									View viiew, int position, long id) {

								selectedIndex = position;
								// INVISIBLE keeps the grid's layout space, unlike the GONE used
								// for visibilityMode 1.
								igrid_1.setVisibility(View.INVISIBLE);

								// Relies on the decoration scene already being created by the
								// loadGameAsset timer; before that decorationScene is null.
								decorationScene.AnimFrosting(selectedIndex);
							}
						});

				igrid_1.setAdapter(new FrostingAdapter(MainActivity.this));
				
				if (visibilityMode == 0) {
					igrid_1.setVisibility(View.VISIBLE);
				}
				if (visibilityMode == 1) {
					igrid_1.setVisibility(View.GONE);
				}
				
			}
		});
	}

	/**
	 * Same grid setup as mList1, but with StickAdapter items and AnimStick on tap.
	 */
	public void mList2(final int visibilityMode) {

		selectedIndex = 0;
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				igrid_1 = (GridView) findViewById(R.id.item_grids);
				igrid_1.setLongClickable(true);
				igrid_1.setOnItemClickListener(new AdapterView.OnItemClickListener()

						{
							@Override
							public void onItemClick(AdapterView<?> parent,
									View viiew, int position, long id) {

								selectedIndex = position;
								igrid_1.setVisibility(View.INVISIBLE);

								decorationScene.AnimStick(selectedIndex);
							}
						});

				igrid_1.setAdapter(new StickAdapter(MainActivity.this));
				
				if (visibilityMode == 0) {
					igrid_1.setVisibility(View.VISIBLE);
				}
				if (visibilityMode == 1) {
					igrid_1.setVisibility(View.GONE);
				}
				
			}
		});
	}

	/**
	 * Uses the same adapter and tap callback as mList1.
	 */
	public void mList3(final int visibilityMode) {

		selectedIndex = 0;
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				igrid_1 = (GridView) findViewById(R.id.item_grids);
				igrid_1.setLongClickable(true);
				igrid_1.setOnItemClickListener(new AdapterView.OnItemClickListener()

						{
							@Override
							public void onItemClick(AdapterView<?> parent,
									View viiew, int position, long id) {

								selectedIndex = position;
								igrid_1.setVisibility(View.INVISIBLE);

								decorationScene.AnimFrosting(selectedIndex);
							}
						});
				igrid_1.setAdapter(new FrostingAdapter(MainActivity.this));
				
				if (visibilityMode == 0) {
					igrid_1.setVisibility(View.VISIBLE);
				}
				if (visibilityMode == 1) {
					igrid_1.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Same grid setup as mList1, but with FruitAdapter items and AnimFruit on tap.
	 */
	public void mList4(final int visibilityMode) {

		selectedIndex = 0;
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				igrid_1 = (GridView) findViewById(R.id.item_grids);
				igrid_1.setLongClickable(true);
				igrid_1.setOnItemClickListener(new AdapterView.OnItemClickListener()

						{
							@Override
							public void onItemClick(AdapterView<?> parent,
									View viiew, int position, long id) {

								selectedIndex = position;
								igrid_1.setVisibility(View.INVISIBLE);

								decorationScene.AnimFruit(selectedIndex);
							}
						});

				igrid_1.setAdapter(new FruitAdapter(MainActivity.this));
				
				if (visibilityMode == 0) {
					igrid_1.setVisibility(View.VISIBLE);
				}
				if (visibilityMode == 1) {
					igrid_1.setVisibility(View.GONE);
				}
				
			}
		});
	}

	/**
	 * Same grid setup as mList1, but with IcingAdapter items and AnimIcing on tap.
	 */
	public void mList5(final int visibilityMode) {

		selectedIndex = 0;
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				igrid_1 = (GridView) findViewById(R.id.item_grids);
				igrid_1.setLongClickable(true);
				igrid_1.setOnItemClickListener(new AdapterView.OnItemClickListener()

						{
							@Override
							public void onItemClick(AdapterView<?> parent,
									View viiew, int position, long id) {

								selectedIndex = position;
								igrid_1.setVisibility(View.INVISIBLE);

								decorationScene.AnimIcing(selectedIndex);
							}
						});

				igrid_1.setAdapter(new IcingAdapter(MainActivity.this));
				
				if (visibilityMode == 0) {
					igrid_1.setVisibility(View.VISIBLE);
				}
				if (visibilityMode == 1) {
					igrid_1.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Same grid setup as mList1, but with SprinkleAdapter items and AnimSprinkel on tap.
	 */
	public void mList6(final int visibilityMode) {

		selectedIndex = 0;
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				igrid_1 = (GridView) findViewById(R.id.item_grids);
				igrid_1.setLongClickable(true);
				igrid_1.setOnItemClickListener(new AdapterView.OnItemClickListener()

						{
							@Override
							public void onItemClick(AdapterView<?> parent,
									View viiew, int position, long id) {

								selectedIndex = position;
								igrid_1.setVisibility(View.INVISIBLE);
								decorationScene.AnimSprinkel(selectedIndex);
							}
						});
				igrid_1.setAdapter(new SprinkleAdapter(MainActivity.this));
				
				if (visibilityMode == 0) {
					igrid_1.setVisibility(View.VISIBLE);
				}
				if (visibilityMode == 1) {
					igrid_1.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Same grid setup as mList1, but with BackgroundAdapter items and AnimBG on tap.
	 */
	public void mList7(final int visibilityMode) {

		selectedIndex = 0;
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				igrid_1 = (GridView) findViewById(R.id.item_grids);
				igrid_1.setLongClickable(true);
				igrid_1.setOnItemClickListener(new AdapterView.OnItemClickListener()

						{
							@Override
							public void onItemClick(AdapterView<?> parent,
									View viiew, int position, long id) {

								selectedIndex = position;
								igrid_1.setVisibility(View.INVISIBLE);
								decorationScene.AnimBG(selectedIndex);
							}
						});

				igrid_1.setAdapter(new BackgroundAdapter(MainActivity.this));
				
				if (visibilityMode == 0) {
					igrid_1.setVisibility(View.VISIBLE);
				}
				if (visibilityMode == 1) {
					igrid_1.setVisibility(View.GONE);
				}
			}
		});
	
	}
}
