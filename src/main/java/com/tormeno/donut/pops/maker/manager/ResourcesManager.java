package com.tormeno.donut.pops.maker.manager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import android.graphics.BitmapFactory;
import android.util.Xml;

import com.tormeno.donut.pops.maker.MainActivity;

/**
 * Singleton that loads the game's images and audio from assets. prepareManager() must run before
 * any load method. A missing or broken asset is an IllegalArgumentException naming the file.
 */
public class ResourcesManager {

	// audio files live in assets/mfx/
	private static final String AUDIO_PATH = "mfx/";

	/**
	 * Created eagerly, so getInstance never returns null. Its fields stay null until
	 * prepareManager runs.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public Engine engine;
	public MainActivity activity;
	public ZoomCamera camera;
	public VertexBufferObjectManager vbom;

	/**
	 * Keeps what the load methods use.
	 */
	public static void prepareManager(Engine engine, MainActivity activity, ZoomCamera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the image at path, in its own loaded width x height atlas
	 */
	public TextureRegion getSimpleRegion(int width, int height, String path) {
		BitmapTextureAtlas atlas = newAtlas(width, height);
		// The image is placed at 0,0, so width and height must be at least the image's size.
		TextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity, path, 0, 0);
		// load() comes after the region is added, so the uploaded texture holds the image.
		atlas.load();
		return region;
	}

	/**
	 * @return the image at path cut into columns x rows equal tiles (row by row), in its own loaded width x height atlas
	 */
	public TiledTextureRegion getTiledRegion(int width, int height, String path, int columns, int rows) {
		BitmapTextureAtlas atlas = newAtlas(width, height);
		// Tiles split the image evenly. For example, a 400x100 image with 4 columns and 1 row
		// gives four 100x100 tiles.
		TiledTextureRegion region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, activity, path, 0, 0, columns, rows);
		atlas.load();
		return region;
	}

	/**
	 * Reads folder + xmlName, an &lt;atlas image="..."&gt; of &lt;frame x y w h/&gt; tags, and loads its
	 * image (in the same folder) into an atlas of the image's size.
	 * @return frameCount frames from frame first[0] on, as tiles 0 to frameCount - 1
	 */
	public TiledTextureRegion getAnimatedRegion(String folder, String xmlName, int[] first, int frameCount) {
		String xmlPath = folder + xmlName;
		List<TextureRegion> frames = new ArrayList<TextureRegion>();
		BitmapTextureAtlas atlas = readAtlasDescription(folder, xmlPath, frames);

		// Example: with 12 frames, start 4 and 8 frames pass as frames 4 to 11. 9 frames from
		// start 4 would throw.
		if (first[0] + frameCount > frames.size()) {
			throw new IllegalArgumentException(xmlPath + " has " + frames.size() + " frames, not " + frameCount + " from frame " + first[0]);
		}
		// Only the first element of first is read. The array passed to toArray has exactly
		// frameCount slots, so it is filled and returned.
		TextureRegion[] tiles = frames.subList(first[0], first[0] + frameCount).toArray(new TextureRegion[frameCount]);

		atlas.load();
		// Tile indices restart at 0, so tile 0 is frame first[0].
		return new TiledTextureRegion(atlas, tiles);
	}

	/**
	 * @return one Music for each file name in assets/mfx/, in order
	 */
	public Music[] loadMusicResource(String[] names) {
		// The base path is a static setting of the factory, so it is set again before every batch.
		MusicFactory.setAssetBasePath(AUDIO_PATH);
		Music[] music = new Music[names.length];
		for (int i = 0; i < names.length; i++) {
			try {
				music[i] = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, names[i]);
			} catch (IOException e) {
				// The first file that fails stops the batch, and nothing loaded before it is
				// returned.
				throw new IllegalArgumentException("Could not load music " + AUDIO_PATH + names[i], e);
			}
		}
		return music;
	}

	/**
	 * @return one Sound for each file name in assets/mfx/, in order
	 */
	public Sound[] loadSoundResource(String[] names) {
		// This is the same kind of shared static setting as for music; sounds also come from
		// assets/mfx/.
		SoundFactory.setAssetBasePath(AUDIO_PATH);
		Sound[] sound = new Sound[names.length];
		for (int i = 0; i < names.length; i++) {
			try {
				sound[i] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, names[i]);
			} catch (IOException e) {
				throw new IllegalArgumentException("Could not load sound " + AUDIO_PATH + names[i], e);
			}
		}
		return sound;
	}

	private BitmapTextureAtlas newAtlas(int width, int height) {
		// Every atlas is filtered bilinearly, so scaled sprites are smoothed.
		return new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR);
	}

	/**
	 * Makes the atlas for the atlas tag's image, in folder, and adds the frames, in file order, to
	 * frames as regions of that atlas.
	 * @return the atlas, not loaded yet
	 */
	private BitmapTextureAtlas readAtlasDescription(String folder, String xmlPath, List<TextureRegion> frames) {
		BitmapTextureAtlas atlas = null;
		// The stream is closed on every path, including a parse error.
		try (InputStream in = activity.getAssets().open(xmlPath)) {
			XmlPullParser parser = Xml.newPullParser();
			// A null encoding lets the parser take the encoding from the XML declaration.
			parser.setInput(in, null);
			// Only start tags matter; text and end tags are skipped.
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				if ("atlas".equals(parser.getName())) {
					// The image name is relative to the same folder as the description.
					String imagePath = folder + parser.getAttributeValue(null, "image");
					// The atlas is exactly the image's size, so frame rectangles are given in the
					// image's pixels.
					int[] size = readImageSize(imagePath);
					atlas = newAtlas(size[0], size[1]);
					BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity, imagePath, 0, 0);
				} else if ("frame".equals(parser.getName())) {
					// Frames are appended in file order, and this order defines the frame indices
					// that first[0] counts in.
					frames.add(new TextureRegion(atlas, readNumber(parser, "x"), readNumber(parser, "y"), readNumber(parser, "w"), readNumber(parser, "h")));
				}
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("Could not read atlas description " + xmlPath, e);
		} catch (XmlPullParserException e) {
			throw new IllegalArgumentException("Could not parse atlas description " + xmlPath, e);
		}
		return atlas;
	}

	private int readNumber(XmlPullParser parser, String name) {
		// A null namespace means a plain attribute. A missing or non-integer value throws
		// NumberFormatException, which is itself an IllegalArgumentException.
		return Integer.parseInt(parser.getAttributeValue(null, name));
	}

	/**
	 * @return width and height of the image, without decoding its pixels
	 */
	private int[] readImageSize(String imagePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the bounds are read and no bitmap is allocated, so a large image costs little here.
		options.inJustDecodeBounds = true;
		try (InputStream in = activity.getAssets().open(imagePath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Could not open image " + imagePath, e);
		}
		return new int[] { options.outWidth, options.outHeight };
	}
}
