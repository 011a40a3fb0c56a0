/*
 * Connects PlayActivity to its layout through ButterKnife. The constructor looks up each required
 * view under the given root, type-checks it, stores it in a field of the activity, and for
 * thirteen of the views installs a debouncing click listener that forwards to the activity's
 * single onClick. The clickable views are also kept in this object's own fields so unbind can
 * detach them later. unbind must run at most once. It clears every activity field it set and
 * removes every listener this constructor installed, so that no view keeps a path back to the
 * activity.
 */
package com.dalsator.video_yygs.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsator.video_yygs.R;
import com.dalsator.video_yygs.View.AdItemView;

import xyz.doikki.videoplayer.player.VideoView;

public class PlayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Its null value is how a second unbind call is
   * detected.
   */
  private PlayActivity target;

  /**
   * The click fields such as this one hold the same View instances that received listeners, so
   * unbind can call setOnClickListener(null) on them without a new lookup.
   */
  private View danmNoClick;

  private View dmLayoutClick;

  private View rusClick;

  private View itdClick;

  private View downloadClick;

  private View screenClick;

  private View collectClick;

  private View routeClick;

  private View shareClick;

  private View playerClick;

  private View selectNumClick;

  private View xlClick;

  private View adsClick;

  @UiThread
  public PlayActivity_ViewBinding(PlayActivity target) {
    // Uses the window's decor view as the search root, so every required id must exist somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayActivity_ViewBinding(final PlayActivity target, View source) {
    this.target = target;

    target.danmTxt = Utils.findRequiredViewAsType(source, R.id.danm_txt, "field 'danmTxt'", TextView.class);
    View view;
    // The view is found once and then cast with castView, so the same View object is both stored
    // in the activity field and kept as danmNoClick for unbinding.
    view = Utils.findRequiredView(source, R.id.danm_No, "field 'danmNo' and method 'onClick'");
    target.danmNo = Utils.castView(view, R.id.danm_No, "field 'danmNo'", ImageView.class);
    danmNoClick = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to this single method, so the activity must tell the buttons
        // apart by the id of the passed view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dm_layout, "field 'dmLayout' and method 'onClick'");
    target.dmLayout = Utils.castView(view, R.id.dm_layout, "field 'dmLayout'", LinearLayout.class);
    dmLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only stored, with no listener. unbind nulls them but has nothing to detach.
    target.n = Utils.findRequiredViewAsType(source, R.id.n, "field 'n'", RelativeLayout.class);
    target.a = Utils.findRequiredView(source, R.id.a, "field 'a'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.c = Utils.findRequiredViewAsType(source, R.id.c, "field 'c'", LinearLayout.class);
    target.d = Utils.findRequiredViewAsType(source, R.id.d, "field 'd'", RelativeLayout.class);
    target.e = Utils.findRequiredViewAsType(source, R.id.e, "field 'e'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerNum = Utils.findRequiredViewAsType(source, R.id.recyclerNum, "field 'recyclerNum'", RecyclerView.class);
    target.ru = Utils.findRequiredViewAsType(source, R.id.ru, "field 'ru'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rus, "field 'rus' and method 'onClick'");
    target.rus = Utils.castView(view, R.id.rus, "field 'rus'", LinearLayout.class);
    rusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itd, "field 'itd' and method 'onClick'");
    target.itd = Utils.castView(view, R.id.itd, "field 'itd'", TextView.class);
    itdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onClick'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", LinearLayout.class);
    downloadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen, "field 'screen' and method 'onClick'");
    target.screen = Utils.castView(view, R.id.screen, "field 'screen'", LinearLayout.class);
    screenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onClick'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", LinearLayout.class);
    collectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.route, "field 'route' and method 'onClick'");
    target.route = Utils.castView(view, R.id.route, "field 'route'", LinearLayout.class);
    routeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    shareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the id: yygPlayer is bound to R.id.exo_play, so a rename on
    // either side must keep this mapping.
    target.yygPlayer = Utils.findRequiredViewAsType(source, R.id.exo_play, "field 'yygPlayer'", VideoView.class);
    target.ad = Utils.findRequiredViewAsType(source, R.id.ad, "field 'ad'", AdItemView.class);
    view = Utils.findRequiredView(source, R.id.player, "field 'player' and method 'onClick'");
    target.player = Utils.castView(view, R.id.player, "field 'player'", TextView.class);
    playerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectNum, "field 'selectNum' and method 'onClick'");
    target.selectNum = Utils.castView(view, R.id.selectNum, "field 'selectNum'", TextView.class);
    selectNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // xl and ads get a click listener but no activity field, so unbind only detaches their
    // listeners and nulls the local references.
    view = Utils.findRequiredView(source, R.id.xl, "method 'onClick'");
    xlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ads, "method 'onClick'");
    adsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target first means a repeated call throws
    // IllegalStateException instead of touching already-cleared fields.
    PlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 24 activity fields set in the constructor, so the activity no longer points at
    // views after unbinding.
    target.danmTxt = null;
    target.danmNo = null;
    target.dmLayout = null;
    target.n = null;
    target.a = null;
    target.name = null;
    target.c = null;
    target.d = null;
    target.e = null;
    target.recycler = null;
    target.recyclerNum = null;
    target.ru = null;
    target.text = null;
    target.rus = null;
    target.itd = null;
    target.download = null;
    target.screen = null;
    target.collect = null;
    target.route = null;
    target.share = null;
    target.yygPlayer = null;
    target.ad = null;
    target.player = null;
    target.selectNum = null;

    // Each anonymous listener captures target, so it is removed from its view before the reference
    // is dropped. Otherwise the view would keep the activity reachable.
    danmNoClick.setOnClickListener(null);
    danmNoClick = null;
    dmLayoutClick.setOnClickListener(null);
    dmLayoutClick = null;
    rusClick.setOnClickListener(null);
    rusClick = null;
    itdClick.setOnClickListener(null);
    itdClick = null;
    downloadClick.setOnClickListener(null);
    downloadClick = null;
    screenClick.setOnClickListener(null);
    screenClick = null;
    collectClick.setOnClickListener(null);
    collectClick = null;
    routeClick.setOnClickListener(null);
    routeClick = null;
    shareClick.setOnClickListener(null);
    shareClick = null;
    playerClick.setOnClickListener(null);
    playerClick = null;
    selectNumClick.setOnClickListener(null);
    selectNumClick = null;
    xlClick.setOnClickListener(null);
    xlClick = null;
    adsClick.setOnClickListener(null);
    adsClick = null;
  }
}
