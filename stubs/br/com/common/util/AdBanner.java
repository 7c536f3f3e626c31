package br.com.common.util;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner, which is not rebuilt here: load shows a plain box naming the
 * banner id in the given layout, and fetches no ad.
 */
public class AdBanner {
	private final Context context;
	private final LinearLayout layout;

	public AdBanner(Context context, LinearLayout layout) {
		this.context = context;
		this.layout = layout;
	}

	public void load(String bannerId) {
		TextView box = new TextView(context);
		box.setText(bannerId);
		box.setBackgroundColor(Color.LTGRAY);
		box.setTextColor(Color.BLACK);
		layout.removeAllViews();
		layout.addView(box);
	}
}
