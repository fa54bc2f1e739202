/*
 * A confirm/cancel DialogFragment set up entirely from a Builder. Builder.build creates the
 * dialog, attaches the builder, and adds the dialog through a fragment transaction if the activity
 * is still alive. Then, in lifecycle order: onCreate sets the style, onCreateView inflates the
 * layout, onViewCreated copies builder settings into the views and wires both buttons, onStart
 * sizes the window and applies the cancel flags, and onDismiss runs the dismiss callback. Every
 * one of these reads the builder, so each throws if it was never set. Views are fetched through an
 * id-to-view cache that onDestroyView empties.
 */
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.exercise.ViewIds;

import com.jkztapp.zy.R;
import com.lordara.poetry.App;

import g.b.k.q;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class CancelSureDialog extends DialogFragment {

  /**
   * Only Builder.build assigns this. An instance made any other way, including through the
   * no-argument constructor, has no builder, and getBuilder and the lifecycle methods throw
   * UninitializedPropertyAccessException.
   */
  public Builder builder;

  public final Builder getBuilder() {
    Builder b = builder;
    if (b != null) {
      return b;
    }
    Intrinsics.throwUninitializedPropertyAccessException("builder");
    throw null;
  }

  /**
   * The TextView is resolved once, on the first getValue, through the view cache, and that result
   * is kept. If the first access comes before the view exists, the stored value is null for the
   * life of this instance.
   */
  public final Lazy contentTextView = LazyKt.lazy(new ContentTextViewProvider(this));

  /**
   * Maps a view id to the View found for it. It is created on the first lookup.
   */
  public HashMap _$_findViewCache;

  @Override
  public void onStart() {
    super.onStart();

    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        Resources resources = App.Companion.getInstance().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "App.instance.resources");
        // For example, if q.c(48) returned 144 on a 1080-pixel-wide screen, the dialog would be
        // 1080 - 288 = 792 pixels wide.
        attributes.width = resources.getDisplayMetrics().widthPixels - 2 * q
            .c(48);
        // -2 is WRAP_CONTENT, so the height follows the content.
        attributes.height = -2;
        window.setAttributes(attributes);
      }

      Builder builder = this.builder;
      if (builder == null) {
        Intrinsics.throwUninitializedPropertyAccessException("builder");
        throw null;
      } else {
        // The cancel flags are applied here on every start, after the framework has created the
        // Dialog.
        dialog.setCancelable(builder.cancelable);

        builder = this.builder;
        if (builder == null) {
          Intrinsics.throwUninitializedPropertyAccessException("builder");
          throw null;
        }
        dialog.setCanceledOnTouchOutside(builder.cancelOnTouchOutside);
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    if (inflater == null) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      throw null;
    } else {
      // attachToRoot is false because the DialogFragment places the returned view itself.
      return inflater.inflate(R.layout.dialog_cancel_sure, container, false);
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // This must happen in onCreate, before the dialog is built, for the style to take effect.
    setStyle(STYLE_NORMAL, R.style.DialogStyle);
  }

  /**
   * Lookups are cached per id, null results too; onDestroyView clears the cache so stale views
   * from a destroyed layout are not reused.
   */
  public View _$_findCachedViewById(int id) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View) this._$_findViewCache.get(id);
    // A null from the map, whether the id is missing or was stored as null, leads to a fresh
    // findViewById.
    if (view == null) {
      View root = getView();
      // Before onCreateView, or after the view is destroyed, this returns null without caching
      // anything.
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
      Intrinsics.checkParameterIsNotNull(dialog, "dialog");
      throw null;
    }
    Builder builder = this.builder;
    if (builder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      throw null;
    }
    // The dismiss callback runs here alone, when the dialog is dismissed, so it fires
    // once per dialog.
    Function1 dismissCallback = builder.dismissCallback;
    if (dismissCallback != null) {
      dismissCallback.invoke(this);
    }

    // The callback runs before the superclass handles the dismissal.
    super.onDismiss(dialog);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap viewCache = this._$_findViewCache;
    if (viewCache != null) {
      // The cached views belong to the destroyed hierarchy. The map is kept and refilled after a
      // new view is created.
      viewCache.clear();
    }
  }

  @Override
  public void onViewCreated(View v, Bundle savedInstanceState) {
    if (v == null) {
      Intrinsics.checkParameterIsNotNull(v, "view");
      throw null;
    }
    Builder builder;
    TextView tvContent;
    TextView titleView;
    TextView cancelView;
    builder = this.builder;
    if (builder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      throw null;
    } else if (builder.titleRes == 0) {
      titleView = (TextView) _$_findCachedViewById(ViewIds.tv_title);
      Intrinsics.checkExpressionValueIsNotNull(titleView, "tv_title");
      titleView.setVisibility(8);
    } else {
      titleView = (TextView) _$_findCachedViewById(ViewIds.tv_title);
      builder = this.builder;
      if (builder == null) {
        Intrinsics.throwUninitializedPropertyAccessException("builder");
        throw null;
      }
      titleView.setText(builder.titleRes);
    }

    builder = this.builder;
    if (builder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      throw null;
    }
    // TextUtils.isEmpty is true for null or empty text. Because the Builder's default content is
    // "", the content view stays hidden unless content is set.
    if (TextUtils.isEmpty(builder.content)) {
      tvContent = (TextView) _$_findCachedViewById(ViewIds.tv_content);
      Intrinsics.checkExpressionValueIsNotNull(tvContent, "tv_content");
      tvContent.setVisibility(8);
    } else {
      builder = this.builder;
      if (builder == null) {
        Intrinsics.throwUninitializedPropertyAccessException("builder");
        throw null;
      }

      if (!TextUtils.isEmpty(builder.content)) {
        tvContent = (TextView) _$_findCachedViewById(ViewIds.tv_content);
        Intrinsics.checkExpressionValueIsNotNull(tvContent, "tv_content");

        builder = this.builder;
        if (builder == null) {
          Intrinsics.throwUninitializedPropertyAccessException("builder");
          throw null;
        }

        tvContent.setText(builder.content);
      }

      tvContent = (TextView) _$_findCachedViewById(ViewIds.tv_content);
      Intrinsics.checkExpressionValueIsNotNull(tvContent, "tv_content");
      builder = this.builder;
      if (builder == null) {
        Intrinsics.throwUninitializedPropertyAccessException("builder");
        throw null;
      }

      // The gravity is applied only when content is shown. The Builder's default, 17, is
      // Gravity.CENTER.
      tvContent.setGravity(builder.gravity);
    }

    cancelView = (TextView) _$_findCachedViewById(ViewIds.tv_cancel);
    Intrinsics.checkExpressionValueIsNotNull(cancelView, "tv_cancel");
    builder = this.builder;
    if (builder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      throw null;
    }

    // showCancelButton switches the cancel view and the divider view together between VISIBLE (0)
    // and GONE (8).
    cancelView.setVisibility(builder.showCancelButton ? 0 : 8);
    View divider = _$_findCachedViewById(ViewIds.divider);
    Intrinsics.checkExpressionValueIsNotNull(divider, "divider");
    builder = this.builder;
    if (builder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      throw null;
    }

    divider.setVisibility(builder.showCancelButton ? 0 : 8);
    TextView buttonView = (TextView) _$_findCachedViewById(ViewIds.tv_cancel);
    builder = this.builder;
    if (builder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      throw null;
    }

    // The label and the click listener are set even when the cancel view is hidden.
    buttonView.setText(builder.cancelTextRes);
    ((TextView) _$_findCachedViewById(ViewIds.tv_cancel)).setOnClickListener(new ButtonClickListener(0, this));
    // The sure button is always visible. Only its label comes from the builder.
    buttonView = (TextView) _$_findCachedViewById(ViewIds.tv_sure);
    builder = this.builder;
    if (builder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      throw null;
    }

    buttonView.setText(builder.sureTextRes);
    ((TextView) _$_findCachedViewById(ViewIds.tv_sure)).setOnClickListener(new ButtonClickListener(1, this));
    builder = this.builder;
    if (builder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      throw null;
    }
    // This callback runs last, after every builder setting has been applied, so it can change the
    // views further.
    Function1 viewCreatedCallback = builder.viewCreatedCallback;
    if (viewCreatedCallback != null) {
      viewCreatedCallback.invoke(this);
    }
  }

  /**
   * Holds every setting as a public mutable field. The constructor fills in defaults, callers
   * change fields as needed, and build() creates and shows the dialog. The dialog keeps this
   * instance and reads it in each lifecycle callback, so later field changes affect any callback
   * that has not run yet.
   */
  public static final class Builder {

    public Function1<? super CancelSureDialog, Unit> cancelCallback;

    public Function1<? super CancelSureDialog, Unit> sureCallback;

    public Function1<? super CancelSureDialog, Unit> dismissCallback;

    public Function1<? super CancelSureDialog, Unit> viewCreatedCallback;

    public final FragmentActivity activity;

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

    public final DialogFragment build() {
      CancelSureDialog dialog = new CancelSureDialog(null);
      dialog.builder = this;

      FragmentActivity activity = this.activity;
      if (activity == null) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$isValid");
        throw null;
      }

      // If the activity is finishing or destroyed, the dialog is returned without being added and
      // never appears.
      boolean isValid = !activity.isFinishing() && !activity.isDestroyed();
      if (isValid) {
        FragmentManager fm = this.activity.getSupportFragmentManager();
        if (fm == null) {
          throw null;
        }
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction
            .add(dialog, CancelSureDialog.class.getSimpleName());
        // commit() throws IllegalStateException if the activity has already saved its state.
        fragmentTransaction.commit();
      }

      // The dialog is returned whether or not it was added.
      return dialog;
    }

    public Builder(FragmentActivity activity) {
      if (activity == null) {
        Intrinsics.checkParameterIsNotNull(activity, "fragmentActivity");
        throw null;
      } else {
        this.activity = activity;
        // Defaults: empty content, which hides the content view; standard cancel and sure labels;
        // cancelable; cancel button shown; and both buttons dismiss the dialog.
        // cancelOnTouchOutside and titleRes stay false and 0.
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
    LazyKt.lazy(new LayoutContentProvider(this));
    LazyKt.lazy(new BottomDividerProvider(this));
  }

  public CancelSureDialog(DefaultConstructorMarker marker) {
    LazyKt.lazy(new LayoutContentProvider(this));
    LazyKt.lazy(new BottomDividerProvider(this));
  }
}
