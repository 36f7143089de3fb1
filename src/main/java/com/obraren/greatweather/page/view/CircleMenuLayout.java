/*
 * Places child views on a ring inside a square, filled circle and turns the ring with swipe
 * gestures. onMeasure sizes the view and each child to a third of the radius, and
 * onAttachedToWindow inflates one child per item. layoutItems places each child by its angle minus
 * currentAngle and styles the one that lands near the top. A release after a touch inside the
 * circle sets velocity. animHandler then steps currentAngle by 6 degrees every 50 ms, and each
 * invalidate redraws, which lays the children out again.
 */
package com.obraren.greatweather.page.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.Item;

import java.util.ArrayList;

import unnamed.DensityUtil;
import unnamed.StringResolver;

public class CircleMenuLayout extends ViewGroup {
	
	/**
	 * 半径
	 */
	public int radius;
	/**
	 * 滚动的角度
	 */
	public int currentAngle = 0;
	/**
	 * 按下的点是否在圆内
	 */
	public boolean touchInCenter = true;
	/**
	 * 按下的点的坐标
	 */
	public float downX = 0f;
	public float downY = 0f;
	public long lastTouchTime;
	/**
	 * 滚动方向
	 */
	public boolean isClockwise = true;
	/**
	 * 滚动的速度
	 */
	public float velocity = 0;
	/**
	 * 适配器
	 */
	public ArrayList<Item> items = new ArrayList<>();
	/**
	 * 选中item的回调
	 */
	public ItemClickListener itemClickListener;

	public interface ItemClickListener {
		void onItemClick(int pos);
	}

	/**
	 * 采用handler不断刷新ui
	 */
	@SuppressLint("HandlerLeak")
	public Handler animHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Each tick moves 6 degrees and uses one unit of velocity, so velocity 5 gives five
			// ticks, 30 degrees in about 250 ms. A leftover such as 0.5 still earns one more tick,
			// since only velocity > 0 is checked.
			if (msg.what == 1 && velocity > 0) {
				if (isClockwise) {
					// Lowering currentAngle raises each child's effective angle in layoutItems,
					// which moves the children clockwise on screen.
					currentAngle -= 6;
				} else {
					currentAngle += 6;
				}

				velocity--;
				invalidate();
				animHandler.sendEmptyMessageDelayed(1, 50);
			}
		}
	};

	public CircleMenuLayout(Context context) {
		super(context);
		setPadding(0, 0, 0, 0);
	}

	public CircleMenuLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setPadding(0, 0, 0, 0);
	}

	private int getDefaultWidth() {
		WindowManager wm = (WindowManager) getContext().getSystemService(StringResolver.decode(""));
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		// The smaller screen dimension is used so the default square fits in either orientation.
		return Math.min(outMetrics.widthPixels, outMetrics.heightPixels);
	}

	public void setAdapter(ArrayList<Item> items) {
		this.items.clear();
		// Items are read only in onAttachedToWindow, so a list set after attaching is not shown
		// until the view attaches again.
		this.items = items;
	}


	/**
	 * 初始化测量所submenu的大小
	 *
	 * @param widthMeasureSpec
	 * @param heightMeasureSpec
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		/**
		 * 设置为正方形
		 */
		measureCircle(widthMeasureSpec, heightMeasureSpec);
		// Must follow measureCircle, because radius is taken from the measured size it has just
		// set.
		measureItems();
	}

	/**
	 * 测量所有子item view的大小
	 */
	public final void measureItems() {
		// 菜单的半径
		radius = Math.min(getMeasuredWidth(), getMeasuredHeight()) / 2;

		final int childCount = getChildCount();

		// Children are square, a third of the radius; radius 300 gives 100 px children.
		// layoutItems uses the same fraction to center and size them, so both places must change
		// together.
		int childSize = (int) (radius * 0.33333334f);
		View child;
		for (int i = 0; i < childCount; i++) {
			child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int makeMeasureSpec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY);
			child.measure(makeMeasureSpec, makeMeasureSpec);
		}
	}
	@Override
	public void onAttachedToWindow() {

		// Every attach inflates children from items, so setAdapter has to run before the view is
		// attached.
		if(items != null && items.size() >0 ){
			addItemViews();
		}
		super.onAttachedToWindow();
	}

	public final void addItemViews() {
		for (int i = 0; i < items.size(); i++) {
			// The view is inflated without a parent, so addView gives it default layout params;
			// its size still comes from measureItems.
			View childAt = LayoutInflater.from(getContext()).inflate(R.layout.circle_menu_item, null, false);
			ImageView iconView = childAt.findViewById(R.id.iv_icon);
			TextView textView = childAt.findViewById(R.id.tv_text);

			iconView.setImageResource(items.get(i).imageRes);
			textView.setText(items.get(i).text);
			addView(childAt);
		}
	}

	/**
	 * 测量自身的大小
	 *
	 * @param widthMeasureSpec
	 * @param heightMeasureSpec
	 */
	public final void measureCircle(int widthMeasureSpec, int heightMeasureSpec) {
		int resWidth = 0;
		int resHeight = 0;

		/**
		 * 根据传入的参数，分别获取测量模式和测量值
		 */
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);

		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		// 如果宽或者高的测量模式非精确值
		if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
			// 主要设置为背景图的高宽
			resWidth = getSuggestedMinimumWidth();
			// 如果未设置背景图片，则设置为屏幕高宽的默认值
			resWidth = resWidth == 0 ? getDefaultWidth() : resWidth;

			resHeight = getSuggestedMinimumHeight();
			// 如果未设置背景图片，则设置为屏幕高宽的默认值
			resHeight = resHeight == 0 ? getDefaultWidth() : resHeight;
		} else {
			// 如果都设置为精确值，则直接取小值；
			resWidth = resHeight = Math.min(widthSize, heightSize);
		}

		setMeasuredDimension(resWidth, resHeight);
	}

	/**
	 * 触摸的时候旋转效果
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			// The press counts as inside when its distance from the center (radius, radius) is
			// under radius + 10, a 10 px margin around the disc. The time is stored only in that
			// case, for the speed on release.
			if ((downX - radius) * (downX - radius) + (downY - radius) * (downY - radius) < (radius + 10) * (radius + 10)) {
				touchInCenter = true;
				lastTouchTime = System.currentTimeMillis();
			} else {
				touchInCenter = false;
			}
			break;

		case MotionEvent.ACTION_UP:
			float upX = event.getX();
			float upY = event.getY();
			if (touchInCenter) {
				long currentTime = System.currentTimeMillis();
				long duration = currentTime - lastTouchTime;
				float dx = (upX - downX);
				float dy = (upY - downY);
				float length = (float) Math.sqrt(dx * dx + dy * dy);
				// Speed is straight-line distance in pixels per millisecond; a 200 px swipe over
				// 400 ms gives 0.5.
				float speed = length / duration;
				// Direction depends only on horizontal movement: moving right spins clockwise, and
				// anything else spins counter-clockwise.
				if (upX - downX > 0) {
					isClockwise = true;
				} else {
					isClockwise = false;
				}
				spin(speed);
			}
			break;
		}

		return true;
	}

	public void spin(float speed) {
		// The speed is scaled by 10, so 0.5 gives velocity 5, that is, five 6-degree steps.
		velocity = 10 * speed;
		// 发送消息
		animHandler.sendEmptyMessage(1);
	}

	public void setOnItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		layoutItems();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.parseColor(StringResolver.decode("")));
		// Fills the disc centered at (radius, radius), the same center used by the touch test and
		// by layoutItems.
		canvas.drawCircle(radius, radius, radius, paint);
		// Laying out on every draw is what makes the rotation visible, since the animation only
		// calls invalidate.
		layoutItems();
	}
	public void layoutItems() {
		float angleStep;
		int      layoutRadius;

		int      childCount = getChildCount();
		// 没有子item时无需布局
		if (childCount == 0) {
			return;
		}
		// Integer division applies: with 7 children each step is 51 degrees, not 51.43.
		angleStep = 360 / childCount;
		layoutRadius = radius;

		for (int i = 0; i < childCount; i ++) {
			View child  = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			} else {
				// Child i sits (i + 1) steps clockwise from the top, then is shifted back by
				// currentAngle.
				float tmp = angleStep * (i + 1);

				// The x offset is the sine and the y offset the cosine, at 0.75 of the radius, so
				// angle 0 is straight up and 90 is to the right.
				int cl = (int) Math.round(layoutRadius * 0.75f * Math.sin(Math.toRadians(tmp - currentAngle)));
				int ct = (int) Math.round(layoutRadius * 0.75f * Math
						.cos(Math.toRadians(tmp - currentAngle)));

				int cr, cb;

				/**
				 * 调整child的位置
				 */
				if (cl <= 0 && ct >= 0) {
					cl = radius - Math.abs(cl);
					ct = radius - Math.abs(ct);
				} else if (cl <= 0 && ct <= 0) {
					cl = radius - Math.abs(cl);
					ct = radius + Math.abs(ct);
				} else if (cl >= 0 && ct <= 0) {
					cl = radius + Math.abs(cl);
					ct = radius + Math.abs(ct);

				} else if (cl >= 0 && ct >= 0) {
					cl = radius + Math.abs(cl);
					ct = radius - Math.abs(ct);
				}

				// Subtracting half the child size turns the center point into the child's top-left
				// corner.
				cl -= (int) (layoutRadius * 0.33333334f) / 2;
				ct -= (int) (layoutRadius * 0.33333334f) / 2;


				ImageView iv_icon = child.findViewById(R.id.iv_icon);
				TextView tv_text = child.findViewById(R.id.tv_text);
				/**
				 * 选中的添加特效
				 */
				if( cl >350 && cl< 550 && ct >30 && ct < 60) {
					// The listener fires on every layout pass in which the child stays in the
					// window, not once per selection.
					itemClickListener.onItemClick(i);

					ViewGroup.LayoutParams lps = iv_icon.getLayoutParams();
					lps.height = DensityUtil.dpToPx(48);
					lps.width = DensityUtil.dpToPx(48);
					iv_icon.setLayoutParams(lps);// 重新设置布局
					tv_text.setTextColor(Color.parseColor(StringResolver.decode("")));// 选中字体颜色
					tv_text.getPaint().setFakeBoldText(true);//字体变粗
					tv_text.setTextSize(10);
					iv_icon.setImageAlpha(255);
					// The selected child is snapped to (450, 45), so it rests in the same spot
					// whatever angle brought it into the window.
					cl = 450;
					ct =45;
				}else {
					// 恢复未选中状态
					ViewGroup.LayoutParams lps = iv_icon.getLayoutParams();
					lps.height = DensityUtil.dpToPx(40);
					lps.width = DensityUtil.dpToPx(40);
					iv_icon.setLayoutParams(lps);// 重新设置布局
					tv_text.setTextColor(Color.parseColor(StringResolver.decode("")));// 恢复字体颜色
					tv_text.getPaint().setFakeBoldText(false);//字体变细
					tv_text.setTextSize(10);

					// Unselected icons are 40 dp and partly transparent at alpha 140 of 255; the
					// selected icon is 48 dp and opaque.
					iv_icon.setImageAlpha(140);
				}
				// Right and bottom use the same third-of-radius size that measureItems gives each
				// child.
				cr = cl + (int) (layoutRadius * 0.33333334f);
				cb = ct + (int) (layoutRadius * 0.33333334f);

				child.layout(cl, ct, cr, cb);
			}
		}
	}
}
