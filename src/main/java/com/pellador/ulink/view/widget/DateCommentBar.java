/*
 * A bottom bar for a date item with two layers that cross-fade: a panel of action buttons and a
 * comment input. The constructor inflates the layout, finds the views, ties the send button's
 * enabled state to the text and gives each button its own listener object, most of which forward
 * to one OnItemClickListener set by the host. toggleComment and togglePanel set mState at once and
 * then run two alpha animations. Their listeners show a layer when its fade-in starts and remove
 * it when its fade-out ends. The keyboard appears after the comment layer has faded in and hides
 * as soon as the panel is asked for.
 */
package com.pellador.ulink.view.widget;

import a.does.not.Exists0;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.pellador.ulink.R;

public class DateCommentBar extends LinearLayout {
	static {
		fixHelper.fixfunc(new int[]{5631, 5632, 5633, 5634, 5635, 5636, 5637, 5638, 5639, 5640, 5641, 5642, 5643, 5644, 5645, 5646, 5647, 5648});
		__clinit__();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Length of every fade in milliseconds, the unit animate().setDuration takes.
	 */
	private static final int DURATION = 250;
	/**
	 * Filled by __clinit__ and shared by all instances. Fade-ins decelerate, fade-outs accelerate.
	 */
	private static Interpolator SHOW_Interpolator,HIDE_Interpolator;
	private LinearLayout mLlComment;
	private LinearLayout mLlPanel;
	private TextView mTvInvoke;
	private TextView mTvChat;
	private TextView mTvRepost;
	private CheckBox mTvInterest;
	private TextView mTvSend;

	private EditText mEtContent;
	private TextView mTvComment;

	/**
	 * Starts as Panel and changes at the start of each toggle, not at its end, so isCommentMode
	 * reports the layer being brought in even mid-fade.
	 */
	private State mState = State.Panel;
	/**
	 * Null until setOnItemClickListener is called. The button listeners call it unchecked.
	 */
	private OnItemClickListener mOnItemClickListener;

	public interface OnItemClickListener {

		void onInvokeClick(View view);

		void onChatClick(View view);

		void onRepostClick(View view);

		void onInterestClick(View view);

		void onSendClick(View view, String text);
	}

	// Accessors used by the listener classes of this widget
	static LinearLayout access$000(DateCommentBar bar) {
		return bar.mLlPanel;
	}

	static void access$100(DateCommentBar bar) {
		bar.hideInput();
	}

	/**
	 * Assigns and returns the state, as a Java assignment expression does, so a caller can use the
	 * value.
	 */
	static State access$202(DateCommentBar bar, State state) {
		bar.mState = state;
		return state;
	}

	static EditText access$300(DateCommentBar bar) {
		return bar.mEtContent;
	}

	static LinearLayout access$400(DateCommentBar bar) {
		return bar.mLlComment;
	}

	static void access$500(DateCommentBar bar) {
		bar.showInput();
	}

	static TextView access$600(DateCommentBar bar) {
		return bar.mTvSend;
	}

	static OnItemClickListener access$700(DateCommentBar bar) {
		return bar.mOnItemClickListener;
	}

	/**
	 * Called from the static block, so both interpolators exist before any bar animates.
	 */
	static void __clinit__() {
		SHOW_Interpolator = new DecelerateInterpolator();
		HIDE_Interpolator = new AccelerateInterpolator();
	}

	public void setOnItemClickListener(final OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	public boolean isCommentMode() {
		return mState == State.Comment;
	}

	/**
	 * The interest CheckBox shows the count as its label, so 12 shows "12".
	 */
	public void setInterestCount(int count) {
		mTvInterest.setText(String.valueOf(count));
	}

	public void setInterest(boolean interest) {
		mTvInterest.setChecked(interest);
	}

	/**
	 * Setting text passes through the text watcher, so non-empty text enables send and an empty
	 * string disables it.
	 */
	public void setText(String text) {
		mEtContent.setText(text);
	}

	public void setHint(String hint) {
		mEtContent.setHint(hint);
	}

	/**
	 * Each preset passes flags in the order invoke, chat, repost, interest. For example,
	 * showCommentInterestChatBtn gives false, true, false, true, so only chat and interest appear.
	 */
	public void showCommentBtn() {
		show(false, false, false, false);
	}

	public void showCommentInterestChatBtn() {
		show(false, true, false, true);
	}

	public void showCommentInterestRepost() {
		show(false, false, true, true);
	}

	public void showCommentInvokeChatBtn() {
		show(true, true, false, false);
	}

	/**
	 * The comment button always shows; the others as the date and its owner allow.
	 */
	private void show(boolean invoke, boolean chat, boolean repost, boolean interest) {
		mTvInvoke.setVisibility(invoke ? VISIBLE : GONE);
		mTvChat.setVisibility(chat ? VISIBLE : GONE);
		mTvRepost.setVisibility(repost ? VISIBLE : GONE);
		mTvInterest.setVisibility(interest ? VISIBLE : GONE);
	}

	/**
	 * The comment layer's alpha is reset to 0 first, so its fade-in starts transparent even if an
	 * earlier fade was cut off. Calling this again in comment mode restarts both animations.
	 */
	public void toggleComment() {
		mState = State.Comment;
		mLlPanel.animate().alpha(0).setDuration(DURATION).setInterpolator(HIDE_Interpolator).setListener(mPanelHideAnimatorListener).start();
		mLlComment.setAlpha(0);
		mLlComment.animate().alpha(1).setDuration(DURATION).setInterpolator(SHOW_Interpolator).setListener(mCommentShowAnimatorListener).start();
	}

	/**
	 * Mirrors toggleComment, but hides the keyboard at once rather than after the animation, and
	 * restarts the panel from alpha 0.
	 */
	public void togglePanel() {
		mState = State.Panel;
		hideInput();
		mLlComment.animate().alpha(0).setDuration(DURATION).setInterpolator(HIDE_Interpolator).setListener(mCommentHideAnimatorListener).start();
		mLlPanel.setAlpha(0);
		mLlPanel.animate().alpha(1).setDuration(DURATION).setInterpolator(SHOW_Interpolator).setListener(mPanelShowAnimatorListener).start();
	}

	/**
	 * Leaves the panel for the comment mode, which brings up the keyboard, or in the comment mode
	 * focuses the text field and shows the keyboard again.
	 */
	public void setFocusToIME() {
		if (!isCommentMode()) {
			toggleComment();
		} else {
			mEtContent.requestFocus();
			showInput();
		}
	}

	/**
	 * Shows the panel as its fade-in begins. Without this, a panel left GONE by the hide listener
	 * would stay hidden while its alpha rose.
	 */
	private Animator.AnimatorListener mPanelShowAnimatorListener = new Animator.AnimatorListener() {
		static {
			fixHelper.fixfunc(new int[]{4685, 4686, 4687, 4688});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
		@Override
		public void onAnimationStart(Animator animation) {
			mLlPanel.setVisibility(VISIBLE);
		}

		@Override
		public void onAnimationEnd(Animator animation) {
		}

		@Override
		public void onAnimationCancel(Animator animation) {
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
		}
	};

	private Animator.AnimatorListener mPanelHideAnimatorListener = new Animator.AnimatorListener() {
		static {
			fixHelper.fixfunc(new int[]{4646, 4647, 4648, 4649});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
		@Override
		public void onAnimationStart(Animator animation) {
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			// Set GONE only once fully faded, so the panel is seen fading and afterwards takes no
			// space or touches.
			mLlPanel.setVisibility(GONE);
		}

		@Override
		public void onAnimationCancel(Animator animation) {
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
		}
	};

	private Animator.AnimatorListener mCommentShowAnimatorListener = new Animator.AnimatorListener() {
		static {
			fixHelper.fixfunc(new int[]{4612, 4613, 4614, 4615});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
		@Override
		public void onAnimationStart(Animator animation) {
			mLlComment.setVisibility(VISIBLE);
		}

		// setFocusToIME leaves the panel through this path, so the keyboard comes up only after
		// the comment layer is visible.
		@Override
		public void onAnimationEnd(Animator animation) {
			// the comment field takes the keyboard once shown
			mEtContent.requestFocus();
			showInput();
		}

		@Override
		public void onAnimationCancel(Animator animation) {
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
		}
	};

	private Animator.AnimatorListener mCommentHideAnimatorListener = new Animator.AnimatorListener() {
		static {
			fixHelper.fixfunc(new int[]{4572, 4573, 4574, 4575});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
		@Override
		public void onAnimationStart(Animator animation) {
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			// Like the panel, the comment layer is removed only after its fade-out ends.
			mLlComment.setVisibility(GONE);
		}

		@Override
		public void onAnimationCancel(Animator animation) {
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
		}
	};

	public DateCommentBar(Context context) {
		this(context, null);
	}

	public DateCommentBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Every constructor ends here. The layout is inflated into this LinearLayout before init, so
	 * findViews can find its children.
	 */
	public DateCommentBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflate(context, R.layout.layout_date_comment, this);
		init();
	}

	/**
	 * findViews must run first, because the other two use the fields it fills.
	 */
	private void init() {
		findViews();
		initEditText();
		initListeners();
	}

	private void findViews() {
		mLlPanel = (LinearLayout) findViewById(R.id.date_comment_ll_panel);
		mLlComment = (LinearLayout) findViewById(R.id.date_comment_ll_comment);
		mTvInvoke = (TextView) findViewById(R.id.date_comment_tv_invoke);
		mTvChat = (TextView) findViewById(R.id.date_comment_tv_chat);
		mTvRepost = (TextView) findViewById(R.id.date_comment_tv_repost);
		mTvInterest = (CheckBox) findViewById(R.id.date_comment_cb_interest);
		mTvComment = (TextView) findViewById(R.id.date_comment_tv_comment);
		mEtContent = (EditText) findViewById(R.id.date_comment_et_content);
		mTvSend = (TextView) findViewById(R.id.date_comment_tv_send);
	}

	private void initEditText() {
		mEtContent.addTextChangedListener(new DateCommentBar$5(this));
		// Starts disabled because the field starts empty, and the watcher reacts only to later
		// edits.
		mTvSend.setEnabled(false);
	}

	/**
	 * Each listener holds this bar. Invoke, chat, repost and interest forward to
	 * mOnItemClickListener, comment switches to comment mode, and send passes on the text.
	 */
	private void initListeners() {
		mTvInvoke.setOnClickListener(new DateCommentBar$6(this));
		mTvChat.setOnClickListener(new DateCommentBar$7(this));
		mTvRepost.setOnClickListener(new DateCommentBar$8(this));
		mTvInterest.setOnClickListener(new DateCommentBar$9(this));
		mTvComment.setOnClickListener(new DateCommentBar$10(this));
		mTvSend.setOnClickListener(new DateCommentBar$11(this));
	}

	/**
	 * Flag 0 requests the keyboard with no extra options for mEtContent, which is why callers
	 * request focus on it first.
	 */
	private void showInput() {
		((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mEtContent, 0);
	}

	/**
	 * Hides the keyboard for the window that mEtContent belongs to, using its window token.
	 */
	private void hideInput() {
		((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
	}

	/**
	 * Which layer is in front: Panel for the buttons, Comment for the input.
	 */
	public enum State {
		Comment, Panel;

		State() {
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
