/*
 * Text view that collapses to three lines after each text change and, on click, toggles between
 * three lines and an unlimited count. The click handler decides the next state from
 * currentMaxLines, the limit last set.
 */
package com.fenberex.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

	private int currentMaxLines = Integer.MAX_VALUE;

	public ExpandableTextView(Context context) {
		super(context);
		ExpandableTextView.this.setOnClickListener(ExpandableTextView.this);
	}

	public ExpandableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		ExpandableTextView.this.setOnClickListener(ExpandableTextView.this);
	}

	public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		ExpandableTextView.this.setOnClickListener(ExpandableTextView.this);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		setClickable(false);
		// Posted, so the three-line limit is applied on a later turn of the UI thread's queue
		// rather than inside the text-change callback.
		ExpandableTextView.this.post(new Runnable() {
			@Override
			public void run() {
				ExpandableTextView.this.setMaxLines(3);
			}
		});
	}

	@Override
	public void setMaxLines(int maxlines) {
		// Every limit change goes through here, which keeps currentMaxLines equal to the limit
		// last handed to the superclass.
		currentMaxLines = maxlines;
		super.setMaxLines(currentMaxLines);
	}

	public int getMyMaxLines() {
		return currentMaxLines;
	}

	@Override
	public void onClick(View view) {
		if (ExpandableTextView.this.getMyMaxLines() == Integer.MAX_VALUE) {
			ExpandableTextView.this.setMaxLines(3);
		} else {
			ExpandableTextView.this.setMaxLines(Integer.MAX_VALUE);
		}
	}
}
