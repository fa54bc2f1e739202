package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.exercise.ViewIds;

import com.jkztapp.zy.R;
import com.lordara.poetry.App;

import g.b.k.q;
import g.l.a.b_2;
import g.l.a.j_2;
import g.l.a.o;

import i.i_2;
import i.l.b.l;
import i.l.c.e;
import i.l.c.g_2;

import java.util.HashMap;

/**
 * Two-button confirm dialog configured entirely by a Builder; every lifecycle method requires
 * builder to be set and throws otherwise.
 */
public final class CancelSureDialog extends b_2 {

  public Builder builder;

  public final Builder getBuilder() {
    Builder b = builder;
    if (b != null) {
      return b;
    }
    g_2.b("builder");
    throw null;
  }

  public final i.c contentTextView = h.a.m.a.a.a(new ContentTextViewProvider(this));

  public HashMap _$_findViewCache;

  @Override
  public void A() {
    super.A();

    // Window sizing must run after the dialog exists; the width leaves a 48-unit margin on each
    // side of the screen width via q.c, and height -2 wraps content.
    Dialog dialog = this.e0;
    if (this.e0 != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        Resources resources = App.Companion.getInstance().getResources();
        g_2.a(resources, "App.instance.resources");
        attributes.width = resources.getDisplayMetrics().widthPixels - 2 * q
            .c(48);
        attributes.height = -2;
        window.setAttributes(attributes);
      }

      Builder builder = this.builder;
      if (builder == null) {
        g_2.b("builder");
        throw null;
      } else {
        // Cancellation flags are applied here rather than at build time because the Dialog only
        // exists once this runs.
        dialog.setCancelable(builder.cancelable);

        builder = this.builder;
        if (builder == null) {
          g_2.b("builder");
          throw null;
        }
        dialog.setCanceledOnTouchOutside(builder.cancelOnTouchOutside);
      }
    }
  }

  @Override
  public View a(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    if (inflater == null) {
      g_2.a("inflater");
      throw null;
    } else {
      return inflater.inflate(R.layout.dialog_cancel_sure, container, false);
    }
  }

  @Override
  public void b(Bundle bundle) {
    super.b(bundle);
    // Sets the dialog style before the dialog is created.
    Z = 0;
    a0 = R.style.DialogStyle;
  }

  /**
   * Lookups are cached per id, including null results; the cache is cleared in y so stale views
   * from a destroyed layout are not reused.
   */
  public View _$_findCachedViewById(int id) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View) this._$_findViewCache.get(id);
    if (view == null) {
      // Returns null until the root view H has been created.
      View root = H;
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      this._$_findViewCache.put(id, view);
    }

    return view;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    if (dialog == null) {
      g_2.a("dialog");
      throw null;
    }
    Builder builder = this.builder;
    if (builder == null) {
      g_2.b("builder");
      throw null;
    }
    // The dismiss callback runs here and again at the end of view setup, so it may fire more than
    // once per dialog.
    l dismissCallback = builder.dismissCallback;
    if (dismissCallback != null) {
      i_2 result = (i_2) dismissCallback.invoke(this);
    }

    if (!f0) {
      a(true, true);
    }
  }

  @Override
  public void y() {
    super.y();
    HashMap viewCache = this._$_findViewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void a(View v, Bundle savedInstanceState) {
    if (v == null) {
      g_2.a("view");
      throw null;
    }
    Builder builder;
    TextView tvContent;
    TextView titleView;
    TextView cancelView;
    builder = this.builder;
    if (builder == null) {
      g_2.b("builder");
      throw null;
    } else if (builder.titleRes == 0) {
      titleView = (TextView) _$_findCachedViewById(ViewIds.tv_title);
      g_2.a(titleView, "tv_title");
      titleView.setVisibility(8);
    } else {
      titleView = (TextView) _$_findCachedViewById(ViewIds.tv_title);
      builder = this.builder;
      if (builder == null) {
        g_2.b("builder");
        throw null;
      }
      titleView.setText(builder.titleRes);
    }

    builder = this.builder;
    if (builder == null) {
      g_2.b("builder");
      throw null;
    }
    // Empty or null content hides the body text; gravity only applies when content is shown.
    if (TextUtils.isEmpty(builder.content)) {
      tvContent = (TextView) _$_findCachedViewById(ViewIds.tv_content);
      g_2.a(tvContent, "tv_content");
      tvContent.setVisibility(8);
    } else {
      builder = this.builder;
      if (builder == null) {
        g_2.b("builder");
        throw null;
      }

      if (!TextUtils.isEmpty(builder.content)) {
        tvContent = (TextView) _$_findCachedViewById(ViewIds.tv_content);
        g_2.a(tvContent, "tv_content");

        builder = this.builder;
        if (builder == null) {
          g_2.b("builder");
          throw null;
        }

        tvContent.setText(builder.content);
      }

      tvContent = (TextView) _$_findCachedViewById(ViewIds.tv_content);
      g_2.a(tvContent, "tv_content");
      builder = this.builder;
      if (builder == null) {
        g_2.b("builder");
        throw null;
      }

      tvContent.setGravity(builder.gravity);
    }

    cancelView = (TextView) _$_findCachedViewById(ViewIds.tv_cancel);
    g_2.a(cancelView, "tv_cancel");
    builder = this.builder;
    if (builder == null) {
      g_2.b("builder");
      throw null;
    }

    // The divider shares visibility with the cancel button so a single sure button shows no
    // separator.
    cancelView.setVisibility(builder.showCancelButton ? 0 : 8);
    View divider = _$_findCachedViewById(ViewIds.divider);
    g_2.a(divider, "divider");
    builder = this.builder;
    if (builder == null) {
      g_2.b("builder");
      throw null;
    }

    divider.setVisibility(builder.showCancelButton ? 0 : 8);
    TextView buttonView = (TextView) _$_findCachedViewById(ViewIds.tv_cancel);
    builder = this.builder;
    if (builder == null) {
      g_2.b("builder");
      throw null;
    }

    buttonView.setText(builder.cancelTextRes);
    ((TextView) _$_findCachedViewById(ViewIds.tv_cancel)).setOnClickListener(new ButtonClickListener(0, this));
    buttonView = (TextView) _$_findCachedViewById(ViewIds.tv_sure);
    builder = this.builder;
    if (builder == null) {
      g_2.b("builder");
      throw null;
    }

    buttonView.setText(builder.sureTextRes);
    ((TextView) _$_findCachedViewById(ViewIds.tv_sure)).setOnClickListener(new ButtonClickListener(1, this));
    builder = this.builder;
    if (builder == null) {
      g_2.b("builder");
      throw null;
    }
    l dismissCallback = builder.dismissCallback;
    if (dismissCallback != null) {
      i_2 result = (i_2) dismissCallback.invoke(this);
    }
  }

  public static final class Builder {

    public l<? super CancelSureDialog, i_2> cancelCallback;

    public l<? super CancelSureDialog, i_2> sureCallback;

    public l<? super CancelSureDialog, i_2> dismissCallback;

    public final g.l.a.d activity;

    public CharSequence content;

    public int titleRes;
    public int cancelTextRes;
    public int sureTextRes;
    public boolean cancelable;
    public boolean cancelOnTouchOutside;
    public boolean showCancelButton;
    public boolean dismissOnSure;
    public boolean dismissOnCancel;
    public int gravity;

    public final b_2 build() {
      // The builder is attached before the fragment is added so lifecycle methods always find it.
      CancelSureDialog dialog = new CancelSureDialog((e) null);
      dialog.builder = this;

      g.l.a.d activity = this.activity;
      if (activity == null) {
        g_2.a("$this$isValid");
        throw null;
      }

      // Adding a fragment to a finishing or destroyed activity would fail, so the dialog is then
      // returned without being shown.
      boolean isValid = !activity.isFinishing() && !activity.isDestroyed();
      if (isValid) {
        j_2 fm = (j_2) this.activity.f();
        if (fm == null) {
          throw null;
        }
        o fragmentTransaction = new g.l.a.a(fm);
        fragmentTransaction
            .a(0, dialog, CancelSureDialog.class.getSimpleName(), 1);
        fragmentTransaction.a();
      }

      return dialog;
    }

    public Builder(g.l.a.d activity) {
      if (activity == null) {
        g_2.a("fragmentActivity");
        throw null;
      } else {
        this.activity = activity;
        // Defaults: empty content, both buttons dismissing, cancel shown, gravity 17 centres the
        // text.
        this.content = (CharSequence) "";
        this.cancelTextRes = R.string.cancel;
        this.sureTextRes = R.string.sure;
        this.cancelable = true;
        this.showCancelButton = true;
        this.dismissOnSure = true;
        this.dismissOnCancel = true;
        this.gravity = 17;
      }
    }
  }

  public CancelSureDialog() {
    h.a.m.a.a.a(new LayoutContentProvider(this));
    h.a.m.a.a.a(new BottomDividerProvider(this));
  }

  public CancelSureDialog(e marker) {
    h.a.m.a.a.a(new LayoutContentProvider(this));
    h.a.m.a.a.a(new BottomDividerProvider(this));
  }
}
