/*
 * An edit text that shows a clear icon in its right compound slot while it holds text, and empties
 * itself when that icon is tapped. Focus and text-change callbacks both go through
 * setClearIconVisible, which swaps only the right drawable and leaves the other three in place.
 * onTouchEvent treats a drawn right drawable as the visible icon, and after clearing it calls the
 * optional OnTextClearListener.
 */
package com.lordara.poetry.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.jkztapp.zy.R;

import g.b.k.q;

/**
 * desc : 清除EditText内容的控件
 */

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener,
        TextWatcher {

    /**
     * 清除内容的监听
     */
    public OnTextClearListener clearListener;

    /**
     * 删除按钮的引用
     */
    public Drawable        clearIcon;


    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Uses a right drawable set in the layout if present, otherwise the built-in clear icon.
        this.clearIcon = getCompoundDrawables()[2];
        if (this.clearIcon == null) {
            this.clearIcon = getResources().getDrawable(
                    R.mipmap.ic_clear);
        }
        // Bounds must be set because setCompoundDrawables draws with the drawable's own bounds;
        // with empty bounds the icon would not show.
        this.clearIcon.setBounds(0, 0, this.clearIcon.getIntrinsicWidth(),
                this.clearIcon.getIntrinsicHeight());
        // Starts hidden, so the icon appears only once focus or text changes call for it.
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        setCompoundDrawablePadding(q.c(5));
    }

    /**
     * 焦点改变时，有焦点且有内容才显示清除图标
     *
     * @param hasFocus 焦点当前状态
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 当ClearEditText里面的字符改变的时候调用的方法
     *
     * @param charSequence 输入框里面的内容
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Any non-empty content shows the icon; the setText("") from a tap on the icon lands here
        // with length 0 and hides it.
        setClearIconVisible(charSequence.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 用来设置删除图片的可见性的方法
     *
     * @param visible 设置删除图片是否可见
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // Index 2 is the right slot; indexes 0, 1 and 3 (left, top, bottom) are passed back
        // unchanged.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 手指在清除图标区域抬起时清空内容并通知监听
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A null right drawable means the icon is hidden, so taps in that area are ignored.
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit area runs from the icon's left edge to the view's right edge; for
                // example width 300, right padding 10 and icon width 40 accept x between 250 and
                // 300.
                boolean touchable =
                        event.getX() > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) && (event.getX() < getWidth());
                if (touchable) {
                    this.setText("");
                    OnTextClearListener listener = this.clearListener;
                    if (listener != null) {
                        listener.onClear();
                    }
                }
            }
        }
        // The event still reaches the base class, so normal cursor and focus handling continues
        // after a clear.
        return super.onTouchEvent(event);
    }

    public void setOnTextClearListener(OnTextClearListener listener) {
        // Only one listener is kept; a new call replaces the previous one, and null disables the
        // callback.
        clearListener = listener;
    }

    public interface OnTextClearListener {
        void onClear();
    }
}
