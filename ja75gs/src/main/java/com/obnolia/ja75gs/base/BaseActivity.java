/*
 * Base for the app's activities: on creation it stores screen size and density in static fields,
 * registers with ActivityCollector when control is set, and asks for a light status bar. It offers
 * toast and progress-dialog helpers, hides the soft keyboard when a touch lands outside the
 * focused EditText, and trims Glide's memory on stop and destroy. checkUrl counts attempts in
 * checkUrlTimes and hands each check to GetUrlUtils, whose result comes back through urlListener
 * to the listener last passed in.
 */
package com.obnolia.ja75gs.base;

import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.network.GetUrlUtils;
import com.obnolia.ja75gs.utils.ActivityCollector;
import com.obnolia.ja75gs.utils.StatusBarUtil;
import com.obnolia.ja75gs.view.CustomProgressDlg;

/**
 * @Description activity基类
 */
public abstract class BaseActivity extends AppCompatActivity{
	
	/**
	 * 是否由ActivityCollector来管理, 控制 addActivity 和 removeActivity
	 */
	protected boolean control = true;
	/**
	 * 状态栏文字颜色
	 */
	public boolean isStatusBarTextBlack = true;

	/**
	 * Starts at 1 and checkUrl raises it before each use, so the first five calls run a check and
	 * the sixth and later fail at once; nothing in this class lowers it.
	 */
	public int checkUrlTimes = 1;

	public RequestListener requestListener;

	public interface RequestListener{
		void success(String url);
		void fail();
	}

	/**
	 * Static and overwritten by every onCreate, so all screens read the metrics of the most
	 * recently created activity.
	 */
	public static float mDensity;

	public static int mScreenHeight;

	public static int mScreenWidth;

	private CustomProgressDlg dlg;

	public void showCustomToast(String tip){
		Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
	}

	public void showProgressDlg(){
		// One dialog is reused while it exists; dismissProgressDlg drops it, so the next show
		// builds a new one.
		if(dlg == null){
			dlg = new CustomProgressDlg(this, R.style.DialogStyle, false);
		}

		dlg.show();
	}

	public void dismissProgressDlg(){
		if(dlg != null && dlg.isShowing()){
			dlg.dismiss();
			dlg = null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		mScreenWidth = metrics.widthPixels;
		mScreenHeight = metrics.heightPixels;
		mDensity = metrics.density;
		// onDestroy tests control again, so a subclass that opts out must set it to false before
		// super.onCreate and keep it so, or add and remove fall out of step.
		if(control){
			ActivityCollector.addActivity(this);
		}
		setStatusBarTextBlack();
	}

	public void setStatusBarTextBlack() {
		StatusBarUtil.setStatusBarLightMode(getWindow());
	}
	/**
	 * 全屏
	 */
	public void fullScreen() {
		StatusBarUtil.fullScreen(this, true);
	}
	@Override
	protected void onStart() {
		Log.d("baseActivity", this + " start");
		super.onStart();
	};
	
	@Override
	protected void onResume() {
		super.onResume();
		Log.d("baseActivity", this + " resume");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Log.d("baseActivity", this + " pause");
	};
	
	@Override
	protected void onStop() {
		Log.d("baseActivity", this + " stop");
		Glide.with(this).onStop();
		super.onStop();
	};
	
	@Override
	protected void onDestroy() {
		Log.d("baseActivity", this + "destory remove this from broadcast");
		if(control){
			ActivityCollector.removeActivity(this);
		}

		// Glide.get is app-wide, so this empties caches that other screens also use.
		Glide.get(this).clearMemory();//清理内存缓存
		Glide.get(this).getBitmapPool().clearMemory();//清理Glide内部的Bitmap内存池
		System.gc();
		super.onDestroy();
	};

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// 获得当前得到焦点的View，一般情况下就是EditText
			View v = getCurrentFocus();
			// Only ACTION_DOWN is checked, and super runs in every case, so the touch still
			// reaches its view.
			if (isShouldHideKeyboard(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
	 */
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = {0, 0};
			//获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			// Bounds are strict: for an EditText at left 100, top 200, 300 wide and 80 high, a tap
			// at (150, 240) keeps the keyboard, but a tap at (150, 300) or exactly on x 100 hides
			// it.
			return !(event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom);
		}
		// 如果焦点不是EditText则忽略
		return false;
	}

	/**
	 * 获取InputMethodManager，隐藏软键盘
	 */
	private void hideKeyboard(IBinder token) {
		// The token is null when the view is not attached to a window, and then nothing happens.
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(
					INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public void showSoftInput(EditText editText) {
		InputMethodManager im = (InputMethodManager) getSystemService(
				INPUT_METHOD_SERVICE);
		if(im!=null) {
			// Focus is requested first because the input method shows for the focused view.
			editText.requestFocus();
			im.showSoftInput(editText, 0);
		}
	}

	/**
	 * 检测此次客户端提供的url是否可用
	 * @param url
	 */
	public void checkUrl(String url,String backupUrl,RequestListener requestListener) {
		// Counts 2 through 6 alternate the order. Even counts try url first, odd counts try
		// backupUrl first. From 7 on the call only tells the listener that it failed.
		checkUrlTimes++;
		if(checkUrlTimes>6){
			requestListener.fail();
			return;
		}else {
			// Stored so urlListener forwards the result to this listener; the failure at the limit
			// uses the argument directly and leaves the field as it was.
			this.requestListener = requestListener;
			GetUrlUtils.checkUrl(checkUrlTimes % 2 == 0 ? url : backupUrl, checkUrlTimes % 2 == 0 ? backupUrl : url, urlListener);
		}
	}
	public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
		@Override
		public void success(String url) {
			requestListener.success(url);
		}

		@Override
		public void fail() {
			requestListener.fail();
		}
	};
}
