/*
 * Runs a tap-to-find-the-difference scare scene: a help screen with a start button and an ad
 * button, then a play field where tapping hidden sprites reveals them, and the fifth tap overall
 * brings up a surprise image with a scream. showHelp builds the help screen, and either button
 * hands control to init and registers this scene as its own touch listener. onSceneTouchEvent then
 * hit-tests every tap against the sprites and the shared touchCount. showSurprise ends play by
 * pausing the music and removing the listener, and retry starts over with a fresh scene.
 */
package com.dorritix.horror;

import android.util.Log;
import android.view.KeyEvent;

import java.io.IOException;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener{
	private ButtonSprite btnStart;
	private ButtonSprite btnAd;
	private Sprite resultBg;
	private Sprite instructionSprite;
	private static final int SWITCHES_COUNT = 4; // スイッチの数
	
	private Sound btnPressSound;//クリック音
	private Sound gyaaaa_dSound;
	private Sound suzunootoSound;
	
	
	private Sprite error_1_1;
	private Sprite error_1_2;
	
	private Sprite error_2_1;
	private Sprite error_2_2;
	
	private Sprite error_3;
	
	/**
	 * Counts ACTION_DOWN taps inside the camera area since init or the last surprise; init resets
	 * it to zero.
	 */
	private int touchCount;
	
	private Music BGM;
	
	GameFeatAppController gfAppController = new GameFeatAppController();

	public MainScene(MultiSceneActivity baseActivity) {
		super(baseActivity);

		showHelp();		
	}
	/**
	 * Called from the constructor and from nothing else shown, so resultBg is null on the first
	 * pass and nothing is detached.
	 */
	public void showHelp() {
		if (resultBg != null){
			detachChild(resultBg);
		}
		getBaseActivity().visibleApp(R.id.nend);
		getBaseActivity().visibleApp(R.id.nend1);
		
		// BGM must already be loaded by prepareSoundAndMusic, because showHelp dereferences it
		// directly.
		BGM.play();//BGM再生
		
		
		
		
		instructionSprite = ResourceUtil.getInstance(getBaseActivity()).getSprite(
				"instruction.png");		
		placeToCenter(instructionSprite);
		attachChild(instructionSprite);

		
		btnStart = ResourceUtil.getInstance(getBaseActivity()).getButtonSprite(
				"btn_start.png", "btn_start_p.png");	
		placeToCenterX(btnStart, 400);
		attachChild(btnStart);

		
		
		registerTouchArea(btnStart);
		// Unregistering both button areas keeps a second tap on either button from running init
		// twice.
		btnStart.setOnClickListener(new ButtonSprite.OnClickListener() {
			
			
			
			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
	
				getBaseActivity().invisibleApp(R.id.nend);
				getBaseActivity().invisibleApp(R.id.nend1);
				
				btnPressSound.play();//クリック音
				instructionSprite.detachSelf();
				btnStart.detachSelf();
				unregisterTouchArea(btnStart);
				unregisterTouchArea(btnAd);
				
				//リスナー
				setOnSceneTouchListener(MainScene.this);
				// The scene touch listener is set before init, so hit-testing applies to the play
				// field init is about to build.
				init();
				
			}
		});
		
		btnAd = ResourceUtil.getInstance(getBaseActivity()).getButtonSprite(
				"btn_ad.png", "btn_ad_p.png");	
		placeToCenterX(btnAd, 550);
		attachChild(btnAd);
		registerTouchArea(btnAd);
		// Follows the same path as the start button, but also activates GameFeat and calls show on
		// it, and it detaches only btnAd.
		btnAd.setOnClickListener(new ButtonSprite.OnClickListener() {
			
			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
	
				btnPressSound.play();//クリック音
				
				instructionSprite.detachSelf();
				btnAd.detachSelf();			
				unregisterTouchArea(btnAd);
				unregisterTouchArea(btnStart);			
			
				//リスナー
				setOnSceneTouchListener(MainScene.this);
				init();
		
				// SDKの有効化、全てのボタンイベントに対してGameFeatを紐付ける場合
				gfAppController.activateGF(getBaseActivity(), true, true, true);
			
				gfAppController.show(getBaseActivity());		
				
				
			}
		});
	}
	


	@Override
	public void init() {
		
		attachChild(getBaseActivity().getResourceUtil().getSprite("main_bg.png"));
		//色違いスプライトが出現 zOrder1をつかい背景レイヤーより上へ（zIndexが大きいほど上）、はじめは alpha0
		error_1_1 = getBaseActivity().getResourceUtil().getSprite("error_1.png");
		error_1_1.setPosition(60, 610);
		error_1_1.setZIndex(1);
		error_1_1.setAlpha(0);
		attachChild(error_1_1);
		
		error_1_2 = getBaseActivity().getResourceUtil().getSprite("error_1.png");
		error_1_2.setPosition(60, 210);
		error_1_2.setZIndex(1);
		error_1_2.setAlpha(0);
		attachChild(error_1_2);
		
		error_2_1 = getBaseActivity().getResourceUtil().getSprite("error_2.png");
		error_2_1.setPosition(298, 632);
		error_2_1.setZIndex(1);
		error_2_1.setAlpha(0);
		attachChild(error_2_1);
		
		error_2_2 = getBaseActivity().getResourceUtil().getSprite("error_2.png");
		error_2_2.setPosition(298, 232);
		error_2_2.setZIndex(1);
		error_2_2.setAlpha(0);
		attachChild(error_2_2);
		
		error_3 = getBaseActivity().getResourceUtil().getSprite("error_3.png");
		error_3.setPosition(231, 500);
		error_3.setAlpha(0);
		attachChild(error_3);
		
		
		touchCount = 0;
	
		// Needed so the zIndex of 1 set above takes effect and the error sprites draw over the
		// background.
		sortChildren();
	}

	@Override
	public void prepareSoundAndMusic() {
		
		// If any asset fails to load, the exception is only printed, and every field not yet
		// assigned stays null.
		try {
			
			
			btnPressSound = SoundFactory.createSoundFromAsset(
					getBaseActivity().getSoundManager(),//SoundManagerのインスタンス
					getBaseActivity(),//所属Activity
					"clock00.wav");//サウンドファイルのパス
			suzunootoSound = SoundFactory.createSoundFromAsset(
					getBaseActivity().getSoundManager(),//SoundManagerのインスタンス
					getBaseActivity(),//所属Activity
					"suzunooto.wav");//サウンドファイルのパス
			gyaaaa_dSound = SoundFactory.createSoundFromAsset(
					getBaseActivity().getSoundManager(),//SoundManagerのインスタンス
					getBaseActivity(),//所属Activity
					"gyaaaa_d.wav");//サウンドファイルのパス
			
			//BGMをセット					
			BGM = MusicFactory.createMusicFromAsset(
					getBaseActivity().getMusicManager(),//MusicManagerのインスタンス
					getBaseActivity(),//所属Activity
					"BGM.wav");//サウンドファイルのパス
			//ループ再生を有効に
			BGM.setLooping(true);	

			
		} catch (IOException e) {

			e.printStackTrace();
		}
		
		
	}


	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		// Returning false leaves every key event unconsumed.
		return false;
	}

	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		
		//1つ目のエラーを発見
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN 
				&& x > error_1_1.getX() && x < error_1_1.getX()+error_1_1.getWidth() 
				&& y > error_1_1.getY() && y < error_1_1.getY()+error_1_1.getHeight()){
			Log.i("ae","1つ目のエラーを発見");
			 error_1_1.setAlpha(1);
			 error_1_2.setAlpha(1);
			 
			 suzunootoSound.play();
		}
		
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN 
				&& x > error_1_2.getX() && x < error_1_2.getX()+error_1_2.getWidth() 
				&& y > error_1_2.getY() && y < error_1_2.getY()+error_1_2.getHeight()){
			Log.i("ae","1つ目のエラーを発見");
			 error_1_1.setAlpha(1);
			 error_1_2.setAlpha(1);
			 
			 suzunootoSound.play();
		}
		
		
		
		//2つ目のエラーを発見
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN 
				&& x > error_2_1.getX() && x < error_2_1.getX()+error_2_1.getWidth() 
				&& y > error_2_1.getY() && y < error_2_1.getY()+error_2_1.getHeight()){
			Log.i("ae","2つ目のエラーを発見");
			 error_2_1.setAlpha(1);
			 error_2_2.setAlpha(1);
			 
			 suzunootoSound.play();
		}
		
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN 
				&& x > error_2_2.getX() && x < error_2_2.getX()+error_2_2.getWidth() 
				&& y > error_2_2.getY() && y < error_2_2.getY()+error_2_2.getHeight()){
			Log.i("ae","2つ目のエラーを発見");
			 error_2_1.setAlpha(1);
			 error_2_2.setAlpha(1);
			 
			 suzunootoSound.play();
		}
		//3つ目のエラー
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN 
				&& x > 0 && x < CAMERA_WIDTH 
				&& y > 0 && y < CAMERA_HEIGHT){
			
			Log.i("ae","3つ目のエラーを発見");

			
			touchCount++;	
			Log.i("ae","touchCount"+touchCount);
			
			// Starting from zero, taps one to four leave touchCount at 1 to 4 and play the bell,
			// while the fifth makes it 5, which passes the test, so it is reset to 0 before the
			// surprise.
			if(touchCount > 4) {
				touchCount = 0;
				showSurprise();
				
				gyaaaa_dSound.play();
				
			}else {
				
				suzunootoSound.play();
			}
			
			
		}
		
		// Returning true consumes every touch, whether or not it hit anything.
		return true;
	}



	
	public void showSurprise() {
		
		BGM.pause();//BGM停止			
		
		//リスナーを解除
		setOnSceneTouchListener(null);
	
		resultBg = getBaseActivity().getResourceUtil().getSprite("surprise.png");
		resultBg.setPosition(0, 0);
		// A zIndex of 2 puts the surprise image above the error sprites at 1, and sortChildren
		// below applies that order.
		resultBg.setZIndex(2);
		attachChild(resultBg);	
		sortChildren();

	}
	
	public void stopMusic() {

		

		
		// BGM停止
		BGM.pause();
	}
	
	public void retry() {
		
		// A fresh scene runs showHelp again, and the touch count is rebuilt later by init.
		MainScene newScene = new MainScene(getBaseActivity());
		getBaseActivity().refreshRunningScene(newScene);
		
	}
	
	
	
	
}
