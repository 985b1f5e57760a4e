package com.misazo.valentinebirdslivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

class WallpaperEngine extends WallpaperService.Engine {
/** 
* Runnable posted to the service handler to draw the next frame.
*/ 
private final Runnable drawRunnable;

/**
* Context of the wallpaper component.
* @see {@link Context#getBaseContext Context.getBaseContext} for details.
*/
Context context;
/** 
* Link to the live wallpaper service, that uses this engine.
*/
final LiveWallpaperService service;
/**
* Current background number from background list.
* @see #backgroundList
*/
private int backgroundIndex = 0;
/**
* ArrayList of background resource names used when backgrounds change
* periodically. Either the portrait or the landscape list is chosen,
* depending on the surface orientation.
* @see #currentBackground
* @see #nextBackground
*/
private ArrayList<String> backgroundList;
/**
* ArrayList of portrait background resource names.
* <p>Used in portrait mode.
* Filled by reflection from the names of the drawable fields.
*/
private ArrayList<String> portraitBackgrounds;
/**
* ArrayList of landscape background resource names.
* <p>Used in landscape mode. Filled by reflection.
*/
private ArrayList<String> landscapeBackgrounds;
/**
* True while no transition is running; set to false when the
* background period has elapsed.
*/
private boolean idle = true;
/**
* Type of transition that will be used.
* Can take the following values:
* 1 - Fade;
* 2 - Next background comes in from the right;
* 3 - Next background comes in from the left.
* Any other value falls back to fade.
*/
private int transitionType;
/**
* Shared preferences that use to store settings.
* @see #reloadSettings
*/
SharedPreferences prefs;
/**
* Horizontal scroll position of the home screen, from 0 to 1.
*/
private float scrollFraction;
/**
* Width of the surface.
* @see #onSurfaceChanged
*/
private int surfaceWidth;
/**
* Height of the surface.
* @see #onSurfaceChanged
*/
private int surfaceHeight;
/**
* Time duration in milliseconds of one background before the
* next transition starts.
*/
private int periodMillis;
/**
* ArrayList of layer sprites.
* @see #createSprites
*/
private ArrayList<WallpaperSprite> sprites;
/**
* Current background when backgrounds change periodically.
* @see #nextBackground
* @see #dispatchTransition
*/
private Bitmap currentBackground;
/**
* Background that is shown after the next transition.
* @see #currentBackground
* @see #dispatchTransition
*/
private Bitmap nextBackground;
/**
* Random generator. Used for animated sparks creation, choice of the click sound.
*/
private Random random = new Random();
/**
* Time at which the last background was set.
* Set using {@link System#currentTimeMillis System.currentTimeMillis()}.
*/
private long lastSwitchTime;
/**
* Manages assets loading.
*/
private SpriteAssetCache resources;
/**
 * Used only for the system stream's maximum volume when a touch plays a click sound.
 */
private AudioManager audioManager;
/**
 * touchRadius stays 0 until the first touch, which derives it from the surface size; lastSparkX
 * and lastSparkY start at -1 before any spark has been placed.
 */
private int soundStreamId, touchRadius = 0, touchX, touchY, xOffset, mistOffset, lastSparkX = -1, lastSparkY = -1, trailFrames;
/**
 * fadeSpeed of 0.125 alpha per elapsed millisecond reaches 255 after about 2040 ms; wipeSpeed of 3
 * pixels per millisecond crosses a 1080 pixel surface in 360 ms.
 */
private float fadeSpeed = 0.125f, wipeSpeed = 3f, touchStartX;
private boolean sparksEnabled, mistEnabled, webEnabled, soundsReady, swipeHandled, glassEffect, dynamicGallery, trailDirty;
private ArrayList<WallpaperSprite> sparks;
private ArrayList<Point> touchTrail;
private ArrayList<ArrayList<Point>> trails;
private ArrayList<Integer> trailLifetimes;
private Bitmap mistBitmap, trailBitmap, overlayBitmap;
private Canvas trailCanvas;
private Field[] backgroundFields;
private GestureDetector gestureDetector;
private long frameStartTime;
private Paint erasePaint;
private String effectName;

/**
* Constructor. Creates a wallpaper engine.
* @param wallpaperService Wallpaper service that uses this engine
*/
WallpaperEngine(final LiveWallpaperService wallpaperService) {
// An inner Engine must be bound to its enclosing WallpaperService instance, hence the qualified
// super call.
wallpaperService.super();
service = wallpaperService;
drawRunnable = new DrawRunnable(this);
context = wallpaperService.getBaseContext();
backgroundList = new ArrayList<>();
landscapeBackgrounds = new ArrayList<>();
portraitBackgrounds = new ArrayList<>();
prefs = PreferenceManager.getDefaultSharedPreferences(wallpaperService);
soundStreamId = 0;
resources = SpriteAssetCache.getInstance();
audioManager = (AudioManager) wallpaperService.getSystemService(Context.AUDIO_SERVICE);
// The background list comes from the public field names of DrawableIds, so renaming a drawable
// changes which list it joins.
backgroundFields = DrawableIds.class.getFields();
//Sort the background drawables by orientation, using their names.
for (int f=0; f<backgroundFields.length; f++) {
String name = backgroundFields[f].getName();
// Names with "_vert" or "_portrait" go to the portrait list, names with "_hor" or "_landscape" to
// the landscape list; other "ground" names are left out unless no oriented names exist at all.
if (name.contains("ground") && !name.contains("blank_stub")) {
if (!name.contains("_vert") && !name.contains("_portrait")) {
if (name.contains("_hor") || name.contains("_landscape")) {
landscapeBackgrounds.add(name);
}
} else {
portraitBackgrounds.add(name);
}
}
}
//No oriented backgrounds: reset the background setting and use every background drawable.
if (portraitBackgrounds.size()==0 && landscapeBackgrounds.size()==0) {
SharedPreferences.Editor editor = prefs.edit();
// Resetting listBackground to "0" makes dynamicGallery false in reloadSettings, so a single named
// background is used instead of the periodic cycle.
editor.putString("listBackground", "0");
editor.commit();
for (int f=0; f<backgroundFields.length; f++) {
try {
if (backgroundFields[f].getName().contains("ground")) {
landscapeBackgrounds.add(backgroundFields[f].getName());
}
} catch (Exception e) {
}
}
}
}

/**
* Draws the current background and starts a transition
* when the background period has elapsed.
* @param canvas Canvas for drawing animation.
*/
private void drawBackground(Canvas canvas) {
if (portraitBackgrounds.size()==0) {
// Without portrait images the wider bitmap pans with the home screen: at scrollFraction 0.5, a
// 2160 pixel bitmap on a 1080 pixel surface is drawn at x = -540.
canvas.drawBitmap(currentBackground, -(scrollFraction*(currentBackground.getWidth() - surfaceWidth)), 0, null);
} else {
if (landscapeBackgrounds.size()==0 && surfaceWidth>surfaceHeight)  {
// A portrait-only set shown on a landscape surface is centered instead of scrolled.
canvas.drawBitmap(currentBackground, (surfaceWidth-currentBackground.getWidth())/2, 0, null);
} else if (dynamicGallery==false){
canvas.drawBitmap(currentBackground, -(scrollFraction*(currentBackground.getWidth() - surfaceWidth)), 0, null);
} else {
canvas.drawBitmap(currentBackground, 0, 0, null);
}
}
long now = System.currentTimeMillis();
// Only flips idle to false; the transition itself runs from drawFrame on the following frames.
if (now - lastSwitchTime > periodMillis) {
lastSwitchTime = now;
idle = false;
}
}
/** 
* Draws the animation for one (present) layer.
* @param canvas Canvas for drawing the animation.
* @param layer An index of layer that will be drawn.
*/
private void drawLayer(Canvas canvas, int layer) {
if (sprites!=null) {
for(Iterator it=sprites.iterator(); it.hasNext(); ) {
WallpaperSprite sprite = (WallpaperSprite) it.next();
if (sprite.getLayer() == layer) {
if (sprite.isDepthEnabled()){
sprite.draw(canvas, xOffset);
} else {
// With no background layers the sprite follows the current background's scroll; otherwise it
// follows the first background layer so both stay aligned.
if (resources.backgroundBitmaps.size()==0){
sprite.draw(canvas, -(int) (scrollFraction*(currentBackground.getWidth() - surfaceWidth)));
}
//in the case with background, animation scrolls the same as the background
else {
if (isPreview()) {
// Preview mode keeps layer sprites centered, matching the centered background layers drawn in
// drawFrame.
sprite.draw(canvas, -(resources.backgroundBitmaps.get(0).getWidth() - surfaceWidth)/2);
} else {
sprite.draw(canvas, (int) (-scrollFraction*(resources.backgroundBitmaps.get(0).getWidth() - surfaceWidth)));
} 
}
}
}
}
}
}
/**
* Adjust all settings to the preferences set in the settings activity.
* <p>This method connects to the preference of the setting
* activity and loads or reloads all the settings to display.
*/
private void reloadSettings() {
// Assets are loaded first because every bitmap and sprite below is built from them at the current
// surface size.
soundsReady = resources.loadResources(context, surfaceWidth, surfaceHeight);
prefs = PreferenceManager.getDefaultSharedPreferences(service);
transitionType = Integer.valueOf(prefs.getString("transition", "1"));
// The period setting is in seconds: "15" gives 15000 ms.
periodMillis = Integer.valueOf(prefs.getString("period", "15"))*1000;
// "-1" is the value that turns on periodic background changes; any other value names a single
// background to show.
dynamicGallery = prefs.getString("listBackground", "-1").equals("-1");
/**
* Select landscape or portrait mode.
*/
if (portraitBackgrounds.size()==0) {
backgroundList = landscapeBackgrounds;
} else if(landscapeBackgrounds.size()==0) {
backgroundList = portraitBackgrounds;
} else if (surfaceWidth<surfaceHeight) {
backgroundList = portraitBackgrounds;
} else {
backgroundList = landscapeBackgrounds;
}
/**
* Sets the wallpaper
* Select the first wallpaper from resources array.
* If a Background was set in settings, set it.
*/
if (resources.backgroundBitmaps.size()==0) {
if (dynamicGallery==false) {
// The stored listBackground value, or the first list entry if none is stored, is loaded as a
// resource name.
currentBackground = resources.loadCroppedBitmap(context, prefs.getString("listBackground", backgroundList.get(0)), surfaceWidth, surfaceHeight);
} else {
//Set the first background.
currentBackground = resources.loadCroppedBitmap(context, backgroundList.get(backgroundIndex), surfaceWidth, surfaceHeight);
//choose the second background
nextBackground = resources.loadCroppedBitmap(context, backgroundList.get(backgroundIndex+1==backgroundList.size() ? 0 : backgroundIndex+1), surfaceWidth, surfaceHeight);
}
}
sparksEnabled = prefs.getBoolean("sparks_enabled", false);
mistEnabled = prefs.getBoolean("mist_enabled", false);
webEnabled = prefs.getBoolean("web_enabled", false);
effectName = prefs.getString("effects", "0");
//Create a canvas of the effect 
if (effectName.equals("0")==false) {
glassEffect = effectName.equals("misted_glass") || effectName.equals("drops_on_glass") || effectName.equals("frozen_glass");
overlayBitmap = resources.loadOrientedBitmap(context, effectName, surfaceWidth, surfaceHeight);
// The trail layer is a mutable copy so touch paths can be erased from it while overlayBitmap stays
// intact for later restores.
trailBitmap = overlayBitmap.copy(Bitmap.Config.ARGB_8888, true);
trailCanvas = new Canvas(trailBitmap);
} else if (!"0".equals(prefs.getString("listOverlay", "0"))) {
overlayBitmap = resources.loadOrientedBitmap(context, prefs.getString("listOverlay", "0"), surfaceWidth, surfaceHeight);
}
if (mistEnabled) {
// The mist bitmap is twice the surface width so two copies drawn side by side cover the screen
// while it scrolls.
mistBitmap = resources.loadFogBitmap(context, 2*surfaceWidth, surfaceHeight);
}
if (webEnabled) {
// The web option overrides any effect or overlay chosen above, since it runs last.
glassEffect = true;
overlayBitmap = resources.loadOrientedBitmap(context, "web_", surfaceWidth, surfaceHeight);
trailBitmap = overlayBitmap.copy(Bitmap.Config.ARGB_8888, true);
trailCanvas = new Canvas(trailBitmap);
}
//Create sprites for animation.
createSprites();
}
/**
* Chooses desired type of transition.
* <p>Uses one of transition calculation functions.
* Calculations depend on the transition type.
* @param canvas The canvas for drawing animation
* @return True if this transition frame was the last one.
*/
private boolean dispatchTransition(Canvas canvas) {
boolean result = false;
switch (transitionType) {
case 1: result = drawFade(canvas); break;
case 2: result = drawWipeRight(canvas); break;
case 3: result = drawWipeLeft(canvas); break;
default: result = drawFade(canvas); break;
}
return result;
}
/**
* Creates layer sprites and fill them into the array.
* <p>Should be run during the background or settings change.
* Due to the background or settings change the size of each sprite
* can change too, and new one should be generated.
* Parameters are taken from the {@link SpriteConfig SpriteConfig}.
*@see SpriteConfig
*/
private void createSprites(){
sprites = new ArrayList<>();
for (int i=0; i<resources.spriteBitmaps.size(); i++){
//Add sprite only if its layer is enabled in settings.
if (prefs.getBoolean("seekBarEnabled"+(i+1), true)) {
//If this layer depends on depth, add several multi sprites.
if (resources.spriteConfigs.get(i).isDepthEnabled()) {
int defaultDepth = 10;
if (resources.spriteConfigs.get(i).getType()==SpriteType.RAIN || resources.spriteConfigs.get(i).getType()==SpriteType.SNOWFALL) {
// Rain and snowfall default to 100 sprites per depth layer, other depth layers to 10.
defaultDepth = 100;
}
int quantity = prefs.getInt("seekBar"+(i+1), defaultDepth);
for (int sp=0; sp<quantity; sp++) {
// Depth sprites get a field twice the surface width, matching the scrolled area.
sprites.add(new WallpaperSprite(context, i, resources.spriteBitmaps.get(i), resources.spriteConfigs.get(i), 2*surfaceWidth, surfaceHeight, 0, 0, 0));
}
} /*
* Default sprites: one sprite for each layer.
*/
else {
/*If there is no background layer loaded, size the layer relative to the current background. 
 */
if (resources.backgroundBitmaps.size()==0) {
sprites.add(new WallpaperSprite(context, i, resources.spriteBitmaps.get(i), resources.spriteConfigs.get(i), 2*surfaceWidth, surfaceHeight, 0, currentBackground.getWidth(), currentBackground.getHeight()));
} else {
sprites.add(new WallpaperSprite(context, i, resources.spriteBitmaps.get(i), resources.spriteConfigs.get(i), 2*surfaceWidth, surfaceHeight, 0, resources.backgroundBitmaps.get(0).getWidth(), resources.backgroundBitmaps.get(0).getHeight()));
}
}
}
}
}
/**
* Draws the fade transtion.
* @param canvas The canvas for drawing the animation
@return True if this animation frame was the last one.
*/
private boolean drawFade(Canvas canvas) {
long transitionElapsed = System.currentTimeMillis() - lastSwitchTime;
/*
* transitionElapsed is the time in milliseconds since the transition started (lastSwitchTime).
* fadeSpeed provides coefficient of fade curve.
*/
int alpha = (int) Math.ceil(transitionElapsed*fadeSpeed);
if (alpha>255) alpha=255;
/*
* Fade paint for new background goes by invertion of old paint.
*/
Paint oldPaint = new Paint();
// Old and new alphas always add up to 255, so the blend keeps full opacity.
oldPaint.setAlpha(255 - alpha);
Paint newPaint = new Paint();
newPaint.setAlpha(alpha);
if (landscapeBackgrounds.size()==0 && surfaceWidth>surfaceHeight) {
canvas.drawBitmap(currentBackground, (surfaceWidth-currentBackground.getWidth())/2, 0, oldPaint);
canvas.drawBitmap(nextBackground, (surfaceWidth-currentBackground.getWidth())/2, 0, newPaint);
} else {
if (portraitBackgrounds.size()==0) {
canvas.drawBitmap(currentBackground, -(scrollFraction*(currentBackground.getWidth() - surfaceWidth)), 0, oldPaint);
canvas.drawBitmap(nextBackground, -(scrollFraction*(nextBackground.getWidth() - surfaceWidth)), 0, newPaint);
} else  {
canvas.drawBitmap(currentBackground, 0, 0, oldPaint);
canvas.drawBitmap(nextBackground, 0, 0, newPaint);
}
}
return alpha==255;
}
/**
* Draws the transition in which the next background comes in from the right.
@param canvas The canvas for drawing the animation
@return True if this animation frame was the last one.
 */
private boolean drawWipeRight(Canvas canvas) {
boolean transitionComplete = false;
if (landscapeBackgrounds.size()==0 && surfaceWidth>surfaceHeight) {
// Orientation combinations without a wipe complete in a single frame.
canvas.drawBitmap(nextBackground, (surfaceWidth-currentBackground.getWidth())/2, 0, null);
transitionComplete = true;
} else {
if (portraitBackgrounds.size()==0) {
canvas.drawBitmap(currentBackground, -(scrollFraction*(currentBackground.getWidth() - surfaceWidth)), 0, null);
transitionComplete = true;
} else {
long transitionElapsed = System.currentTimeMillis() - lastSwitchTime;
/*
* The wipe offset grows with the time spent on the transition and is capped at the surface width.
*/
int offset = (int) Math.ceil(transitionElapsed*wipeSpeed);
if (offset>surfaceWidth) offset=surfaceWidth;
canvas.drawBitmap(currentBackground, 0, 0, null);
// nextBackground slides in from x = surfaceWidth toward 0 as the offset grows.
canvas.drawBitmap(nextBackground, surfaceWidth-offset, 0, null);
if (offset==surfaceWidth) transitionComplete = true;
}
}
return transitionComplete;
}
/**
* Draws the transition in which the next background comes in from the left.
@param canvas The canvas for drawing the animation
@return True if this animation frame was the last one.
*/
private boolean drawWipeLeft(Canvas canvas) {
boolean transitionComplete = false;
if (landscapeBackgrounds.size()==0 && surfaceWidth>surfaceHeight) {
canvas.drawBitmap(nextBackground, (surfaceWidth-currentBackground.getWidth())/2, 0, null);
transitionComplete = true;
} else {
if (portraitBackgrounds.size()==0) {
canvas.drawBitmap(currentBackground, -(scrollFraction*(currentBackground.getWidth() - surfaceWidth)), 0, null);
transitionComplete = true;
} else {
long transitionElapsed = System.currentTimeMillis() - lastSwitchTime;
/*
 * The wipe offset grows with the time spent on the transition and is capped at the surface width.
 */
int offset = (int) Math.ceil(transitionElapsed*wipeSpeed);
if (offset>surfaceWidth) offset=surfaceWidth;
canvas.drawBitmap(currentBackground, 0, 0, null);
// nextBackground slides in from x = -surfaceWidth toward 0 as the offset grows.
canvas.drawBitmap(nextBackground, -surfaceWidth + offset, 0, null);
if (offset==surfaceWidth) transitionComplete = true;
}
}
return transitionComplete;
}
/**
* Performs entire frame animation. Calls {@link #drawBackground 
* drawBackground()} or {@link #dispatchTransition dispatchTransition()} depending on 
* {@link #idle idle}, draws all the sprites layer by layer, then the mist, glass or overlay
* effects and the sparks.
 * <p>The next frame is posted to the service handler about 40 ms after this one started,
 * as long as the wallpaper is visible.
*/
void drawFrame() {
final SurfaceHolder holder = getSurfaceHolder();
Canvas canvas = null;
frameStartTime = System.currentTimeMillis();
try {
canvas = holder.lockCanvas();
//fill the canvas with color
if (canvas != null) {
canvas.drawColor(Color.BLACK);
// With no background layers the engine's own backgrounds are drawn; otherwise the layers are drawn
// interleaved with the sprites.
if (resources.backgroundBitmaps.size()==0) {
if (dynamicGallery==false) {
canvas.drawBitmap(currentBackground, -(int) (scrollFraction*(currentBackground.getWidth() - surfaceWidth)), 0, null);
} else {
//idle - period of no transition (when background stays fixed and sprites move).
if (idle==false) {
//Do transition
if (dispatchTransition(canvas)){
//Transition completed.
// On completion the next background becomes current, the index advances to it and the one after
// it is preloaded, as reloadSettings does.
idle = true;
currentBackground = nextBackground;
// Advances cyclically: with 4 backgrounds the index runs 0, 1, 2, 3, 0.
if (backgroundIndex+1==backgroundList.size()) backgroundIndex=0;
else backgroundIndex++;
nextBackground = resources.loadCroppedBitmap(context, backgroundList.get(backgroundIndex+1==backgroundList.size() ? 0 : backgroundIndex+1), surfaceWidth, surfaceHeight);
// Settings are read again so a swipe's one-off transition type and zero period give way to the
// stored values.
transitionType = Integer.valueOf(prefs.getString("transition", "1"));
periodMillis = Integer.valueOf(prefs.getString("period", "15"))*1000;
}
}
else {
drawBackground(canvas);
}
}
/**
* Draw actual layer of the sprite
*/
for (int layer=0; layer<resources.spriteBitmaps.size(); layer++) {
drawLayer(canvas, layer);
}
} else {
// Loops up to the larger of the two layer counts so every background and sprite layer gets drawn.
for (int i=0; i<(resources.backgroundBitmaps.size()>resources.spriteBitmaps.size() ? resources.backgroundBitmaps.size() : resources.spriteBitmaps.size()); i++) {
//Each background layer is drawn before the sprites of the same layer and scrolls with them.
if (i<resources.backgroundBitmaps.size()) {
if (isPreview()){
//in preview the background is centered
canvas.drawBitmap(resources.backgroundBitmaps.get(i), -(resources.backgroundBitmaps.get(i).getWidth() - surfaceWidth)/2, 0, null);
} else {
canvas.drawBitmap(resources.backgroundBitmaps.get(i), -(int) (scrollFraction*(resources.backgroundBitmaps.get(i).getWidth() - surfaceWidth)), 0, null);
}
}
if (i<resources.spriteBitmaps.size()) {
drawLayer(canvas, i);
}
}
}
/**
* Mist effects
*/
if (mistEnabled) {
canvas.drawBitmap(mistBitmap, mistOffset, surfaceHeight-mistBitmap.getHeight(), null);
canvas.drawBitmap(mistBitmap, mistOffset+mistBitmap.getWidth(), surfaceHeight-mistBitmap.getHeight(), null);
mistOffset--;
// Resets after one full bitmap width, so the two copies tile without a gap.
if (mistOffset < -mistBitmap.getWidth()) mistOffset = 0;
}
/**
* Glass effects
* 1. If user is moving in the moment, erase the current trail.
* 2. If nobody is moving erase the finished trails.
* 3. Count down the trail lifetimes. If time is out, remove the trail and mark the layer for reset.
* 4. Place the trails layer to the canvas.
*/
if (glassEffect)  {
//Step 1
if (touchTrail.size()>0) {
Path trail = new Path();
trail.moveTo(touchTrail.get(0).x, touchTrail.get(0).y);
for (int s=1; s<touchTrail.size(); s++) {
// Each point erases a circle of touchRadius from the trail layer, clearing the glass where the
// finger passed.
trail.addCircle(touchTrail.get(s).x, touchTrail.get(s).y, touchRadius, Path.Direction.CW);
}
trailCanvas.drawPath(trail, erasePaint);
// The live trail is erased for up to 100 frames after touch down; then its points are dropped.
if (trailFrames > 0) {
trailFrames--;
} else {
touchTrail.clear();
}
} else if (trails.size()>0) 
{
//Step 2
for (int n=0; n<trails.size(); n++) {
Path saved = new Path();
ArrayList<Point> draw = trails.get(n);
saved.moveTo(draw.get(0).x, draw.get(0).y);
for (int s=1; s<draw.size(); s++) {
saved.addCircle(draw.get(s).x, draw.get(s).y, touchRadius, Path.Direction.CW);
}
trailCanvas.drawPath(saved, erasePaint);
}
}
//Step 3
for (int c=0; c<trails.size(); c++) {
if (trailLifetimes.get(c) > 0) {
trailLifetimes.set(c, trailLifetimes.get(c)-1);
} else {
// Only one trail is removed per frame; the break prevents skipping the element that shifts into
// index c.
trails.remove(c);
trailLifetimes.remove(c);
trailDirty = true;
break;
}
}
//Step 4
canvas.drawBitmap(trailBitmap, 0, 0, null);
}
else if (!"0".equals(prefs.getString("listOverlay", "0"))) {
if (prefs.getString("listOverlay", "0").contains("_top")) {
canvas.drawBitmap(overlayBitmap, -(overlayBitmap.getWidth()-surfaceWidth)/2, 0, null);
} else if (prefs.getString("listOverlay", "0").contains("_bottom")) {
canvas.drawBitmap(overlayBitmap, -(overlayBitmap.getWidth()-surfaceWidth)/2, surfaceHeight-overlayBitmap.getHeight(), null);
} else if (overlayBitmap!=null) {
canvas.drawBitmap(overlayBitmap, 0, 0, null);
}
}
/**
* Sparkle effect draws the sparks left by the finger movement.
* <p>Sparks older than one second are removed.
*/
if (sparksEnabled) {
for (WallpaperSprite spark : sparks) {
spark.draw(canvas, 0);
}
for (int i=sparks.size()-1; i>=0; i--) {
// Sparks older than 1000 ms are removed; the reverse loop keeps indices valid while removing.
if (System.currentTimeMillis()-sparks.get(i).getCreatedAt()>1000) {
sparks.remove(i);
}
}
}
/**
* Restore the trail layer from the overlay after a trail expired
 */
if (glassEffect && trailDirty) {
if (overlayBitmap!=null){
// A fresh copy of the overlay brings back the areas erased by expired trails.
trailBitmap = overlayBitmap.copy(Bitmap.Config.ARGB_8888, true);
trailCanvas = new Canvas(trailBitmap);
}
trailDirty = false;
}
}
} catch (NullPointerException e) {
//Resources may have been released; load them again.
e.printStackTrace();
// A NullPointerException here is taken to mean released resources, and the settings and assets are
// loaded again.
reloadSettings();
} finally {
if (canvas != null) {
try {
holder.unlockCanvasAndPost(canvas);
}
catch (Exception e) {
e.printStackTrace();
}
}
}
// Removing pending callbacks first keeps only one scheduled frame at a time.
service.handler.removeCallbacks(drawRunnable);
if (isVisible()) {
// Aims at 40 ms per frame, about 25 fps: a frame that took 15 ms posts the next one after 25 ms.
service.handler.postDelayed(drawRunnable, 40-(System.currentTimeMillis() - frameStartTime));
}
}
@Override
public void onCreate(SurfaceHolder surfaceHolder) {
super.onCreate(surfaceHolder);
setTouchEventsEnabled(true);
erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
// With SRC_OUT and a transparent color, drawing a path clears those pixels of the trail layer.
erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
erasePaint.setColor(Color.TRANSPARENT);
erasePaint.setAlpha(0);
touchTrail = new ArrayList<>();
trailLifetimes = new ArrayList<>();
sparks = new ArrayList<>();
trails = new ArrayList<>();
mistOffset = 0;
gestureDetector = new GestureDetector(context, new DoubleTapListener(this));
}
@Override
public void onDestroy() {
super.onDestroy();
service.handler.removeCallbacks(drawRunnable);
}
/**
* Stores the home screen offset in <code>scrollFraction</code>, used
* for moving the background. Glass and web effects keep the view centered.
@param xOffset The horizontal offset, from 0 to 1.
@param xPixelOffset The horizontal offset in pixels.
*/
@Override
public void onOffsetsChanged(float xOffset, float yOffset,
float xOffsetStep, float yOffsetStep,
int xPixelOffset, int yPixelOffset) {
if (glassEffect==false && webEnabled==false) {
scrollFraction = xOffset;
this.xOffset = xPixelOffset;
} else {
// Glass and web effects fix the view at the middle, ignoring home screen scrolling.
scrollFraction = 0.5f;
this.xOffset = 0;
}
}
/**
* Called when the surface changes. Stores the surface size and, if visible,
* reloads the settings and draws a frame; otherwise releases the resources.
@param surfaceHolder The SurfaceHolder this callback is associated with.
@param format The new PixelFormat of the surface.
@param width The new width of the surface.
@param height The new height of the surface.
*/
@Override
public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
super.onSurfaceChanged(surfaceHolder, format, width, height);
surfaceWidth = width;
surfaceHeight = height;
if (isVisible()) {
reloadSettings();
drawFrame();
} else {
if (soundStreamId!=0) {
resources.soundPool.stop(soundStreamId);
}
service.handler.removeCallbacks(drawRunnable);
// Hiding releases assets and drops bitmap links; reloadSettings must run before drawing again.
resources.release();
/*
* Release bitmap links in order to help system to recycle bitmaps.
*/
glassEffect = false;
overlayBitmap = null;
trailDirty = false;
touchTrail = new ArrayList<>();
trailFrames = 100;
trails = new ArrayList<>();
trailBitmap = null;
overlayBitmap = null;
currentBackground = null;
nextBackground = null;
System.gc();
}
}
/**
* Called if surface created. Does nothing at the moment.
*/
@Override
public void onSurfaceCreated(SurfaceHolder holder) {
super.onSurfaceCreated(holder);
}
/**
* Called when the surface is destroyed; stops drawing.
@param surfaceHolder The SurfaceHolder whose surface is being destroyed.
*/
@Override
public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
super.onSurfaceDestroyed(surfaceHolder);
service.handler.removeCallbacks(drawRunnable);
}
@Override
/**
* Called if screen was touched. Provides click sound and sparks during movement (if sparks included). 
@param event The MotionEvent object containing full information about
that event.
*/
public void onTouchEvent(MotionEvent event) {
int action = event.getAction();
if (isVisible()) {
// Radius is a fifteenth of the mean surface side: 1080 by 1920 gives 100 pixels.
if (touchRadius == 0) touchRadius = ((surfaceWidth + surfaceHeight)/2)/15 ;
gestureDetector.onTouchEvent(event);
switch(action) {
case (MotionEvent.ACTION_DOWN) :
int lengthThreshold = surfaceHeight/5;
if (glassEffect) {
touchTrail = new ArrayList<>();
trailFrames = 100;
touchTrail.add(new Point((int) event.getX(), (int) event.getY()));
}
// A click sound plays only for touches in the central area of the screen, and only if
// seekBarEnabled0 is on.
if (event.getX() <= surfaceWidth/3 || event.getX() >= surfaceWidth*0.6 || event.getY()<=surfaceHeight/3 || event.getY()>=surfaceHeight*0.6 || prefs.getBoolean("seekBarEnabled0", true)!=true) {
} else {
// volumeLevel is divided by 10 with integer division, so 50 gives 5 percent of the maximum volume.
float volume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)*(prefs.getInt("volumeLevel", 50)/10)/100f;
if (soundsReady) soundStreamId = resources.soundPool.play(resources.soundIds[random.nextInt(resources.soundIds.length)], volume, volume, 1, 0, 1f);
}
swipeHandled = false;
touchStartX = event.getX();
if (sprites != null && sprites.size()>0) {
for (WallpaperSprite element : sprites) {
if (element.isDepthEnabled()==true && element.getType()!=SpriteType.RAIN && element.getType().equals(SpriteType.METEOR)==false && element.getType().equals(SpriteType.BIRD)==false) {
// Distance is taken from the sprite center to the touch point, shifted into sprite space by
// xOffset.
int distance = (int) Math.abs(Math.sqrt(Math.pow((element.getX()+element.getFrameWidth()/2)-(event.getX()-xOffset), 2)+Math.pow((element.getY()+element.getFrameHeight()/2)-event.getY(), 2)));
if (distance < lengthThreshold) {
if (element.getX()+element.getFrameWidth()/2 > event.getX()-xOffset) element.setBoostX(1);
else element.setBoostX(-1);
if (element.getY()+element.getFrameHeight()/2 > event.getY()) element.setBoostY(1);
else element.setBoostY(-1);
// Sprites closer to the touch are pushed away harder; at a 384 pixel threshold and distance 84,
// boost lasts 30 frames.
element.setBoostFrames((lengthThreshold-distance)/10);
}
}
}
}
break;
case (MotionEvent.ACTION_MOVE) : 
if (glassEffect) {
touchTrail.add(new Point((int) event.getX(), (int) event.getY()));
}
if (sparksEnabled) {
int spark = random.nextInt(resources.sparkBitmaps.size());
touchX = (int) event.getX();
touchY = (int) event.getY();
sparks.add(new WallpaperSprite(context, resources.sparkBitmaps.get(spark), resources.sparkConfigs.get(spark), surfaceWidth, surfaceHeight, 0, lastSparkX, lastSparkY, touchX, touchY));
lastSparkX = touchX;
lastSparkY = touchY;
}
break;
case (MotionEvent.ACTION_UP) :
if (glassEffect && touchTrail.size()>0) {
trails.add(touchTrail);
touchTrail = new ArrayList<>();
trailLifetimes.add(100);
}

if (dynamicGallery && swipeHandled==false && portraitBackgrounds.size() != 0) {
//a horizontal swipe of more than 100 pixels switches the background
if (event.getX()-touchStartX < -100) {
service.handler.removeCallbacks(drawRunnable);
if (resources.backgroundBitmaps.size()==0) {
nextBackground = resources.loadCroppedBitmap(context, backgroundList.get(
backgroundIndex < 0 ? backgroundList.size() + backgroundIndex  : //A negative index counts back from the end
backgroundIndex > backgroundList.size() ? backgroundIndex - backgroundList.size() : //If it exceeds last background we should go to the beginning 
backgroundIndex == backgroundList.size() ? 0 : //If it stands right after the last element, the index is zero
backgroundIndex //without changes
), surfaceWidth, surfaceHeight);
}
transitionType = 2;
}
else if (event.getX()-touchStartX > 100) {
service.handler.removeCallbacks(drawRunnable);
// A rightward swipe steps back two, since backgroundIndex already points past the current
// background; with 5 entries and index 1, it becomes 4.
if (backgroundIndex-2 < 0 ) backgroundIndex = backgroundList.size()+(backgroundIndex-2);
else backgroundIndex -= 2;
if (resources.backgroundBitmaps.size()==0) {
nextBackground = resources.loadCroppedBitmap(context, backgroundList.get(
backgroundIndex < 0 ? backgroundList.size() + backgroundIndex  : //A negative index counts back from the end
backgroundIndex > backgroundList.size() ? backgroundIndex - backgroundList.size() : //If it exceeds last background we should go to the beginning 
backgroundIndex == backgroundList.size() ? 0 : //If it stands right after the last element, the index is zero
backgroundIndex //without changes
), surfaceWidth, surfaceHeight);
}
transitionType = 3;
}
swipeHandled = true;
idle = true;
// A zero period makes the next drawBackground start the transition at once.
periodMillis = 0;
service.handler.post(drawRunnable);
}
break;
}
}
super.onTouchEvent(event);
}
/**
* Called when the wallpaper visibility changes. When visible, the settings are
 * reloaded and drawing starts; otherwise drawing and sound stop and the
 * resources and bitmap links are released.
@param visible Whether the engine is now visible or hidden.
*/
@Override
public void onVisibilityChanged(boolean visible){
if (visible) {
reloadSettings();
drawFrame();
} else {
if (soundStreamId!=0) {
resources.soundPool.stop(soundStreamId);
}
service.handler.removeCallbacks(drawRunnable);
resources.release();
/*
 * Release bitmap links in order to help system to recycle bitmaps.
 */
glassEffect = false;
overlayBitmap = null;
trailDirty = false;
touchTrail = new ArrayList<>();
trailFrames = 100;
trails = new ArrayList<>();
trailBitmap = null;
overlayBitmap = null;
currentBackground = null;
nextBackground = null;
System.gc();
}
}
}
