/*
 * Copies each listed view of the home fragment's layout into that fragment's public fields, and
 * clears them again later. The constructor finds each id in the given source view and casts it to
 * the field's type. unbind() nulls every field. The target field also records whether the bindings
 * are live: unbind() clears it first, so a second call throws instead of running twice.
 */
package com.melvavex.vireo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;
import com.bradarex.ui.custom.MarqueeTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
    target.txvCurrentSales = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvCurrentSales, "field 'txvCurrentSales'"), R.id.txvCurrentSales, "field 'txvCurrentSales'", TextView.class);
    target.txvLastSales = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvLastSales, "field 'txvLastSales'"), R.id.txvLastSales, "field 'txvLastSales'", TextView.class);
    target.llMarquee = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llMarquee, "field 'llMarquee'"), R.id.llMarquee, "field 'llMarquee'", LinearLayout.class);
    // The marquee field is cast to the custom MarqueeTextView, so the view at this id must be of
    // that class for the cast to succeed.
    target.txvMarquee = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvMarquee, "field 'txvMarquee'"), R.id.txvMarquee, "field 'txvMarquee'", MarqueeTextView.class);
    target.rcvMenu = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rcvMenu, "field 'rcvMenu'"), R.id.rcvMenu, "field 'rcvMenu'", RecyclerView.class);
    target.rcvTutorialVideo = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rcvTutorialVideo, "field 'rcvTutorialVideo'"), R.id.rcvTutorialVideo, "field 'rcvTutorialVideo'", RecyclerView.class);
    target.rcvNewsTag = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rcvNewsTag, "field 'rcvNewsTag'"), R.id.rcvNewsTag, "field 'rcvNewsTag'", RecyclerView.class);
    target.rcvNews = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rcvNews, "field 'rcvNews'"), R.id.rcvNews, "field 'rcvNews'", RecyclerView.class);
    target.llSales = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llSales, "field 'llSales'"), R.id.llSales, "field 'llSales'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A cleared target means unbind() already ran, so a repeated call fails here with an
    // IllegalStateException before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the fragment holding no reference into the destroyed view tree.
    target.txvName = null;
    target.txvCurrentSales = null;
    target.txvLastSales = null;
    target.llMarquee = null;
    target.txvMarquee = null;
    target.rcvMenu = null;
    target.rcvTutorialVideo = null;
    target.rcvNewsTag = null;
    target.rcvNews = null;
    target.llSales = null;
  }
}
