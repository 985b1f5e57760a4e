/*
 * Loads and holds the wallpaper's bitmaps and sounds in one shared instance obtained through
 * getInstance. Resources are found by reflecting over the public fields of DrawableIds and
 * SoundIds and matching substrings of their names; those names also encode sprite settings, which
 * parseSpriteConfig turns into SpriteConfig objects. loadResources rebuilds the sound pool and the
 * sprite, spark and background lists for a given surface size, filtering by orientation and by
 * three boolean preferences, while the other loaders return one bitmap each. Every loader reuses
 * the boundsOptions and stream fields for a size-only decode before decoding pixels, and release
 * drops the bitmap lists and the sound pool.
 */
package com.misazo.valentinebirdslivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class SpriteAssetCache {
	/**
	 * Created on the first getInstance call and never reset, so later calls share its lists.
	 */
	static private SpriteAssetCache instance = null;
	/**
	 * Null until the first loadResources call, which replaces both config lists with new ones each
	 * time.
	 */
	public ArrayList<SpriteConfig> spriteConfigs;
	public ArrayList<SpriteConfig> sparkConfigs;
	/**
	 * Each loadResources or release call assigns a new list, so a caller holding the old list
	 * still refers to the old bitmaps.
	 */
	public ArrayList<Bitmap> spriteBitmaps = new ArrayList<Bitmap>();
	public ArrayList<Bitmap> sparkBitmaps = new ArrayList<Bitmap>();
	public ArrayList<Bitmap> backgroundBitmaps = new ArrayList<Bitmap>();
	/**
	 * boundsOptions gets inJustDecodeBounds set, so a decode with it only fills outWidth and
	 * outHeight, which each loader reads right after.
	 */
	private BitmapFactory.Options purgeOptions = new BitmapFactory.Options(), 
													boundsOptions = new BitmapFactory.Options();
	/**
	 * soundIds[i] holds what SoundPool.load returned for the i-th SoundIds field in getFields
	 * order, or 0 if reading that field threw.
	 */
	public SoundPool soundPool = null;
	public int[] soundIds;
	SharedPreferences prefs;
	/**
	 * Scratch slot for the raw resource currently open; each loader reassigns it and closes it
	 * after the bounds read.
	 */
	private InputStream stream;
	
	
	/**
	 * Private, so instances come only from getInstance.
	 */
	private SpriteAssetCache() {
	
	}
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	static public SpriteAssetCache getInstance() {
		if (instance == null)
				instance = new SpriteAssetCache();
		return instance;
	}
	
	/**
	 * Builds a SpriteConfig from a resource name split on underscores. Each token is matched by
	 * suffix, substring or whole word in the order below, and unmatched tokens are ignored.
	 * Numeric tokens use the digits before the first lowercase letter. A later token for the same
	 * setter overwrites an earlier one.
	 */
	private SpriteConfig parseSpriteConfig(final String spriteName,
			final int layoutWidth, final int layoutHeight){
		SpriteConfig spriteConfig = new SpriteConfig();
		String[] configParts = spriteName.split("_");
		for(String part: configParts){
			if(part.endsWith("fr")){
				// "12fr" splits into "12", giving a frame count of 12; "3pr" likewise gives 3
				// frame rows.
				spriteConfig.setFrameCount(Integer.valueOf(part.split("[a-z]")[0]));
			}else if(part.endsWith("pr")){
				spriteConfig.setFrameRows(Integer.valueOf(part.split("[a-z]")[0]));
			}else if(part.contains("pos")){
				// Text before "pos" is x and text after it is y; a leading n becomes a minus sign,
				// so "n10pos20" gives the point (-10, 20).
				String pos_x = part.split("pos")[0];
				String pos_y = part.split("pos")[1];
				if(pos_x.startsWith("n")){
					pos_x = pos_x.replaceFirst("n", "-");
				}
				if(pos_y.startsWith("n")){
					pos_y = pos_y.replaceFirst("n", "-");
				}
				spriteConfig.setPosition(new Point(Integer.valueOf(pos_x),Integer.valueOf(pos_y)));
			}else if(part.equals("tr")){
				spriteConfig.setDepthEnabled(true);
			}else if(part.endsWith("ms")){
				spriteConfig.setPeriod(Integer.valueOf(part.split("[a-z]")[0]));
			}else if(part.endsWith("gr")){
				// The number is per mille of the longer layout side, converted to pixels and
				// truncated; an n anywhere in the token makes the speed negative. E.g. "5ngr" on
				// 1080x1920: 5*1920/1000 = 9.6, so speedY is -9. A nonzero speed under one pixel
				// is clamped to one, so 1gr on a 720-pixel side gives 0.72 and speedY becomes 1.
				if(part.contains("n")){
					int speed = Integer.valueOf(part.split("[a-z]")[0]);
					if(speed == 0)
						spriteConfig.setSpeedY(0);
					else {
						int side = layoutWidth > layoutHeight ? layoutWidth : layoutHeight;
						float speedPixels = (float)speed
								* (float)side / 1000;
						if(speedPixels < 1){
							spriteConfig.setSpeedY(-1);
						}else{
							spriteConfig.setSpeedY(-(int)speedPixels);
						}
					}
				}else{
					int speed = Integer.valueOf(part.split("[a-z]")[0]);
					if(speed == 0)
						spriteConfig.setSpeedY(0);
					else {
						int side = layoutWidth > layoutHeight ? layoutWidth : layoutHeight;
						float speedPixels = (float)speed
								* (float)side / 1000;
						if(speedPixels < 1){
							spriteConfig.setSpeedY(1);
						}else{
							spriteConfig.setSpeedY((int)speedPixels);
						}
					}
				}
			}else if(part.endsWith("wd")){
				// Same per-mille conversion and clamping as the gr branch, but it sets the
				// horizontal speed.
				if(part.contains("n")){
					int speed = Integer.valueOf(part.split("[a-z]")[0]);
					if(speed == 0)
						spriteConfig.setSpeedX(0);
					else{
						int side = layoutWidth > layoutHeight ? layoutWidth : layoutHeight;
						float speedPixels = (float)speed
								* (float)side / 1000;
						if(speedPixels < 1){
							spriteConfig.setSpeedX(-1);
						}else{
							spriteConfig.setSpeedX(-(int)speedPixels);
						}
					}
				}else{
					int speed = Integer.valueOf(part.split("[a-z]")[0]);
					if(speed == 0)
						spriteConfig.setSpeedX(0);
					else{
						int side = layoutWidth > layoutHeight ? layoutWidth : layoutHeight;
						float speedPixels = (float)speed
								* (float)side / 1000;
						if(speedPixels < 1){
							spriteConfig.setSpeedX(1);
						}else{
							spriteConfig.setSpeedX((int)speedPixels);
						}
					}
				}
			}else if(part.equals("firefly")){
				// Type tokens must match a whole token; when a name has several, the last one sets
				// the type.
				spriteConfig.setType(SpriteType.FIREFLY);
			}else if(part.equals("star")){
				spriteConfig.setType(SpriteType.STAR);
			}else if(part.equals("butterfly")){
				spriteConfig.setType(SpriteType.BUTTERFLY);
			}else if(part.equals("bubble")){
				spriteConfig.setType(SpriteType.BUBBLE);
			}else if(part.equals("leaf")){
				spriteConfig.setType(SpriteType.LEAF);
			}else if(part.equals("cloud")){
				spriteConfig.setType(SpriteType.CLOUD);
			}else if(part.equals("fish")){
				spriteConfig.setType(SpriteType.FISH);
			}else if(part.equals("bird")){
				spriteConfig.setType(SpriteType.BIRD);
			}else if(part.equals("diamond")){
				spriteConfig.setType(SpriteType.DIAMOND);
			}else if(part.equals("flower")){
				spriteConfig.setType(SpriteType.FLOWER);
			}else if(part.equals("heart")){
				spriteConfig.setType(SpriteType.HEART);
			}else if(part.equals("snow")){
				spriteConfig.setType(SpriteType.SNOW);
			}else if(part.equals("coffee")){
				spriteConfig.setType(SpriteType.COFFEE);
			}else if(part.equals("nut")){
				spriteConfig.setType(SpriteType.NUT);
			}else if(part.equals("rain")){
				spriteConfig.setType(SpriteType.RAIN);
			}else if(part.equals("snowfall")){
				spriteConfig.setType(SpriteType.SNOWFALL);
			}else if(part.equals("pumpkin")){
				spriteConfig.setType(SpriteType.PUMPKIN);
			}else if(part.equals("meteor")){
				spriteConfig.setType(SpriteType.METEOR);
			}else if(part.equals("static")){
				spriteConfig.setType(SpriteType.STATIC);
			}else if(part.equals("rotate")){
				spriteConfig.addEffect(AnimationEffect.ROTATE);
			}else if(part.equals("pendulum")){
				spriteConfig.addEffect(AnimationEffect.PENDULUM);
			}else if(part.equals("scale")){
				spriteConfig.addEffect(AnimationEffect.SCALE);
			}else if(part.equals("press")){
				spriteConfig.addEffect(AnimationEffect.PRESS);
			}
		}
		return spriteConfig;
	}
	
	/**
	 * True when the value has no fractional part: 3.0 gives true, and 2.5 leaves 0.5 after the int
	 * cast, giving false.
	 */
	private boolean isWhole(double what){
		return (what - (int)what == 0);
	}
	
	/**
	 * Takes the first DrawableIds field whose name contains fileName and scales it, keeping aspect
	 * ratio, until it covers width by height. It then crops the centre to exactly that size. If a
	 * matching field throws a caught exception, the loop moves on to the next match; the method
	 * returns null when none succeeds.
	 */
	public Bitmap loadCroppedBitmap(Context context, String fileName,
			int width, int height) {
		boundsOptions.inJustDecodeBounds = true;
		Field[] fields = DrawableIds.class.getFields();
		for (int i = 0; i < fields.length; ++i ){
			if (fields[i].getName().contains(fileName)){
				stream = context.getResources().openRawResource(
						context.getResources().getIdentifier(
								fields[i].getName(), "drawable", context.getPackageName()));
				// Only the size is read here; the pixels are decoded again below from the field's
				// int value used as a resource id.
				BitmapFactory.decodeStream(stream, null, boundsOptions);
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				float desiredRatio = (float) width / (float) height;
				float resourceRatio = (float)boundsOptions.outWidth / (float)boundsOptions.outHeight;
				try {
					// A target wider than the image fits the width and crops rows. E.g. a
					// 1000x2000 image (ratio 0.5) for 1080x1920 (ratio 0.5625) scales to 1080x2160
					// and keeps the rows starting at (2160-1920)/2 = 120.
					if (desiredRatio > resourceRatio) {
						return Bitmap.createBitmap(
								Bitmap.createScaledBitmap(
										BitmapFactory.decodeResource(
											context.getResources(),
												fields[i].getInt(fields[i])),
											width,
											(int)((float)width/resourceRatio),
											true),
											0,
											(int)((float)width/resourceRatio - height)/2,
											width,
											height);
					} else {
						// Otherwise the height is fitted and columns are cropped. E.g. a 2000x1000
						// image for 1080x1920 scales to 3840x1920 and keeps the columns starting
						// at (3840-1080)/2 = 1380.
						return Bitmap.createBitmap(
								Bitmap.createScaledBitmap(
										BitmapFactory.decodeResource(
											context.getResources(),
												fields[i].getInt(fields[i])),
											(int)((float)height * resourceRatio),
											height,
											true),
											(int)((float)height * resourceRatio - width)/2,
											0,
											width,
											height);
					}
				} catch (OutOfMemoryError e) {
					// Retries once without bilinear filtering; an OutOfMemoryError thrown by this
					// retry is not caught here and reaches the caller.
					try {
						if (desiredRatio > resourceRatio) {
							return Bitmap.createBitmap(
									Bitmap.createScaledBitmap(
											BitmapFactory.decodeResource(
												context.getResources(),
													fields[i].getInt(fields[i])),
												width,
												(int)((float)width/resourceRatio),
												false),
												0,
												(int)((float)width/resourceRatio - height)/2,
												width,
												height);
						} else {
							return Bitmap.createBitmap(
									Bitmap.createScaledBitmap(
											BitmapFactory.decodeResource(
												context.getResources(),
													fields[i].getInt(fields[i])),
												(int)((float)height * resourceRatio),
												height,
												false),
												(int)((float)height * resourceRatio - width)/2,
												0,
												width,
												height);
						}
					} catch (IllegalAccessException e1) {
						e1.printStackTrace();
					} catch (IllegalArgumentException e1) {
						e1.printStackTrace();
					}
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	
	/**
	 * Rebuilds all cached lists and the sound pool for a width by height surface, in this order:
	 * sounds, then sprites and sparks, then backgrounds. Items whose loading throws a caught
	 * exception are printed and left out. The only return is true.
	 */
	public boolean loadResources(Context context, int width, int height) {
		purgeOptions.inPurgeable = true;
		boundsOptions.inJustDecodeBounds = true;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Releases the previous pool before creating a new one, so a repeated call does not leave
		// the old pool's sounds loaded.
		if (soundPool != null)
			soundPool.release();
		// With a maximum of one stream, at most one sound plays at a time.
		soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
		Field[] fields = SoundIds.class.getFields();
		System.gc();
		soundIds = new int[fields.length];
		for(int i = 0; i < fields.length; i++){
			try {
				soundIds[i] = soundPool.load(context, fields[i].getInt(fields[i]), 1);
			} catch
					(
					IllegalArgumentException e) {
				e.printStackTrace();
			} catch
					(
					IllegalAccessException e) {
				e.printStackTrace();
				}
		}
		spriteConfigs = new ArrayList<SpriteConfig>();
		sparkConfigs = new ArrayList<SpriteConfig>();
		spriteBitmaps = new ArrayList<Bitmap>();
		sparkBitmaps = new ArrayList<Bitmap>();
		// Rain and snowfall sprites and all sparks load only when their preference is true; each
		// defaults to false.
		boolean rainsEnabled = prefs.getBoolean("rain_enabled", false),
				 snowFallsEnabled = prefs.getBoolean("snowfall_enabled", false),
						sparksEnabled = prefs.getBoolean("sparks_enabled", false);
		try {
			Field[] spriteFields = DrawableIds.class.getFields();
				for(int i = 0; i < spriteFields.length; i++){
					// Because sprites are tested first, a name containing both "sprite" and
					// "spark" is loaded as a sprite.
					if(spriteFields[i].getName().contains("sprite")){
						if(spriteFields[i].getName().contains("_rain") && !rainsEnabled)
							continue;
						if(spriteFields[i].getName().contains("_snowfall") && !snowFallsEnabled)
							continue;
						// Portrait skips _hor and _landscape names, landscape skips _vert and
						// _portrait names, and a square surface keeps both.
						if(width < height){
							if(spriteFields[i].getName().contains("_hor") ||
									spriteFields[i].getName().contains("_landscape"))
								continue;
						}else if(width > height){
							if(spriteFields[i].getName().contains("_vert") ||
									spriteFields[i].getName().contains("_portrait"))
								continue;
						}
						stream = context.getResources().openRawResource(
								context.getResources().getIdentifier(
										spriteFields[i].getName(), "drawable", context.getPackageName()));
						// A blankstub gets a default SpriteConfig and its bitmap at native size,
						// with no name parsing or scaling.
						if(spriteFields[i].getName().contains("blankstub")){
							spriteConfigs.add(new SpriteConfig());
							try {
								spriteBitmaps.add(BitmapFactory.decodeResource(context.getResources(), 
										spriteFields[i].getInt(spriteFields[i])));
							} catch (IllegalArgumentException e) {
								e.printStackTrace();
							} catch (IllegalAccessException e) {
								e.printStackTrace();
							}
							stream.close();
						}else{
							SpriteConfig config =
									parseSpriteConfig(spriteFields[i].getName(), width, height);
							spriteConfigs.add(config);							
							BitmapFactory.decodeStream(stream, null, boundsOptions);
							// The pr value sets the bitmap height as that percentage of the
							// surface height, and the width follows the source aspect ratio.
							int frameRows = config.getFrameRows(), frameColumns = config.getFrameCount();
							// Trim the scaled width until it divides evenly by the frame count
							for(int shift = 0; shift < 101; ++shift){
								// The arithmetic before the division is integer, left to right.
								// E.g. height 1920, 10pr, an 800x100 source and 8 frames:
								// 10*1920/100 = 192 and 192*800/100 = 1536, and 1536/8 is whole at
								// shift 0, giving a 1536x192 bitmap. With 7 frames, shift 3 gives
								// 1533 = 7*219. If no shift up to 100 passes, as with a frame
								// count of 0 or above 101, no bitmap is added.
								if(isWhole((double)(
										frameRows*height/100 * boundsOptions.outWidth /
												boundsOptions.outHeight - shift)/(double)frameColumns)){
				                	try {
										spriteBitmaps.add(
												Bitmap.createScaledBitmap(
												BitmapFactory.decodeResource(context.getResources(),
												spriteFields[i].getInt(spriteFields[i])),
												frameRows*height/100 *
														boundsOptions.outWidth /
																boundsOptions.outHeight - shift,
																(frameRows*height/100),
																true));
									} catch (IllegalArgumentException e) {
										e.printStackTrace();
									} catch (IllegalAccessException e) {
										e.printStackTrace();
									}
				                	break;
								}
							}
							stream.close();
						}
					}else if(spriteFields[i].getName().contains("spark") && sparksEnabled){
						SpriteConfig config;
						stream = context.getResources().openRawResource(
								context.getResources().getIdentifier(
										spriteFields[i].getName(), "drawable", context.getPackageName()));
						config = parseSpriteConfig(spriteFields[i].getName(), width, height);
						config.setType(SpriteType.STAR);
						sparkConfigs.add(config);							
						BitmapFactory.decodeStream(stream, null, boundsOptions);
						int frameRows = config.getFrameRows(), frameColumns = config.getFrameCount();
						// Trim the scaled width until it divides evenly by the frame count
						for(int shift = 0; shift < 101; ++shift){
							if(isWhole((double)(
									frameRows*height/100 * boundsOptions.outWidth /
											boundsOptions.outHeight - shift)/(double)frameColumns)){
			                	try {
			                		sparkBitmaps.add(
											Bitmap.createScaledBitmap(
											BitmapFactory.decodeResource(context.getResources(),
											spriteFields[i].getInt(spriteFields[i])),
											frameRows*height/100 *
													boundsOptions.outWidth /
															boundsOptions.outHeight - shift,
															(frameRows*height/100),
															true));
								} catch (IllegalArgumentException e) {
									e.printStackTrace();
								} catch (IllegalAccessException e) {
									e.printStackTrace();
								}
			                	break;
							}
						}
						stream.close();
					}
				}
		} catch (IOException e) {e.printStackTrace();}
		float desiredRatio = (float) width / (float) height;
		backgroundBitmaps = new ArrayList<Bitmap>();

		try {
			float resourceRatio;
			Field[] backgroundFields = DrawableIds.class.getFields();
			for (int i = 0; i < backgroundFields.length; ++i ){
				if(backgroundFields[i].getName().contains("background")){
					// A background is kept in portrait unless marked _hor, and in landscape unless
					// marked _vert. On a square surface both tests fail, so every background is
					// skipped.
					if(!((width < height && !backgroundFields[i].getName().contains("_hor")) ||
							(width > height && !backgroundFields[i].getName().contains("_vert"))))
						continue;
					stream = context.getResources().openRawResource(context.getResources()
							.getIdentifier(backgroundFields[i].getName(), "drawable", context.getPackageName()));
					if(backgroundFields[i].getName().contains("blankstub")){
						// A blankstub background is decoded at native size without a bounds pass
						// or scaling.
						backgroundBitmaps.add(BitmapFactory.decodeStream(stream, null, null));
						stream.close();
					}else{
						BitmapFactory.decodeStream(stream, null, boundsOptions);
						resourceRatio = (float)
								boundsOptions.outWidth / (float)boundsOptions.outHeight;
						try {
							// Scaled to cover the surface as in loadCroppedBitmap but not cropped,
							// so one side can exceed it: a 2000x1000 source on 1080x1920 stays
							// 3840x1920.
							if (desiredRatio > resourceRatio){
								backgroundBitmaps.add(
										Bitmap.createScaledBitmap(
											BitmapFactory.decodeResource(context.getResources(), 
													backgroundFields[i].getInt(backgroundFields[i])),
													width,
													(int)((float)width/
															resourceRatio),
															true));
							}else{
								backgroundBitmaps.add(
										Bitmap.createScaledBitmap(
											BitmapFactory.decodeResource(context.getResources(), 
													backgroundFields[i].getInt(backgroundFields[i])),
													(int)((float)height *
															resourceRatio),
															height, true));	
							}
						} catch (OutOfMemoryError e) {
							// Retries once without filtering; an OutOfMemoryError thrown by this
							// retry propagates and ends loadResources.
							try{
								if (desiredRatio > resourceRatio){
									backgroundBitmaps.add(
											Bitmap.createScaledBitmap(
												BitmapFactory.decodeResource(context.getResources(), 
														backgroundFields[i].getInt(backgroundFields[i])),
														width,
														(int)((float)width/
																resourceRatio),
																false));	
								}else{
										backgroundBitmaps.add(
										Bitmap.createScaledBitmap(
											BitmapFactory.decodeResource(context.getResources(), 
													backgroundFields[i].getInt(backgroundFields[i])),
													(int)((float)height *
															resourceRatio),
															height,
															false));											
								}
							} catch (IllegalAccessException e1) {
								e1.printStackTrace();
							} catch (IllegalArgumentException e1) {
								e1.printStackTrace();
							}

						} catch (IllegalAccessException e) {
							e.printStackTrace();
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						}
					stream.close();
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * Returns the first resource whose name contains "fog_", scaled to layoutWidth with its height
	 * taken from the source ratio. E.g. a 2000x500 source at width 1080 gives 1080x270. Returns
	 * null if nothing matches or every match throws a caught exception.
	 */
	public Bitmap loadFogBitmap(Context context, int layoutWidth, int layoutHeight){
		this.boundsOptions.inJustDecodeBounds = true;
		Field[] fields = DrawableIds.class.getFields();
		for (int i = 0; i < fields.length; ++i ){
			if (fields[i].getName().contains("fog_")){
				this.stream = context.getResources().openRawResource(
						context.getResources().getIdentifier(
								fields[i].getName(), "drawable", context.getPackageName()));
				BitmapFactory.decodeStream(this.stream, null, boundsOptions);
				try {
					this.stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				float resizedRatio = (float)this.boundsOptions.outWidth / (float)this.boundsOptions.outHeight;
				try {
					return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(),
											fields[i].getInt(fields[i])), layoutWidth,
											(int)((float)layoutWidth/resizedRatio), true);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	
	/**
	 * Names shorter than two characters return null at once. In portrait, "_hor" in the requested
	 * name is replaced by "_vert" before the search, so a landscape name finds its portrait
	 * counterpart.
	 */
	public Bitmap loadOrientedBitmap(Context context, final String fileName, 
			int layoutWidth, int layoutHeight) {
		String portraitLandscapeComplementaryFileName = fileName;
		if (portraitLandscapeComplementaryFileName.length() < 2)
			return null;
		if (layoutWidth < layoutHeight)
			portraitLandscapeComplementaryFileName = portraitLandscapeComplementaryFileName.replace("_hor", "_vert");
		this.boundsOptions.inJustDecodeBounds = true;
		Field[] fields = DrawableIds.class.getFields();
		for (int i = 0; i < fields.length; ++i ){
			if (fields[i].getName().contains(portraitLandscapeComplementaryFileName)){
				/* Skip resources meant for the other orientation */
				if ((layoutWidth > layoutHeight &&
							!fields[i].getName().contains("_vert")) ||
						(layoutWidth < layoutHeight &&
							!fields[i].getName().contains("_hor"))){
					// Reached only on a non-square surface, since both orientation tests fail when
					// width equals height and the method then returns null.
					this.stream = context.getResources().openRawResource(
							context.getResources().getIdentifier(
									fields[i].getName(), "drawable", context.getPackageName()));
					BitmapFactory.decodeStream(this.stream, null, boundsOptions);
					try {
						this.stream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					float resizedRatio = (float)this.boundsOptions.outWidth / (float)this.boundsOptions.outHeight;
					try {
						// Names containing _top or _bottom keep their aspect ratio at full width;
						// every other match is stretched to fill the layout exactly.
						if (fields[i].getName().contains("_bottom") || fields[i].getName().contains("_top"))
							return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(),
									fields[i].getInt(fields[i])), layoutWidth,
									(int)((float)layoutWidth/resizedRatio), true);
						else
							return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(),
										fields[i].getInt(fields[i])), layoutWidth, layoutHeight, true);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Drops references so the collector can reclaim the bitmaps, and releases the sound pool. The
	 * spark lists and configs are not reset.
	 */
	public void release(){
		this.spriteBitmaps = new ArrayList<Bitmap>();
		this.backgroundBitmaps = new ArrayList<Bitmap>();
		// Fresh option objects carry no size values from earlier decodes; each loader sets
		// inJustDecodeBounds again before use.
		this.purgeOptions = new BitmapFactory.Options();
		this.boundsOptions = new BitmapFactory.Options();
		if (this.soundPool != null)
			this.soundPool.release();
		// Nulled so the next loadResources call skips its release step instead of releasing this
		// pool a second time.
		this.soundPool = null;
		System.gc();
	}
	
}
