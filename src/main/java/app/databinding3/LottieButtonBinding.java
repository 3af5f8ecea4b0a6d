/*
 * Abstract binding pairing a Lottie animation view with a button, plus four variables: a title, an
 * animation model, a visibility flag and a label. The views are fixed in the constructor; the
 * setters are abstract and all accept null.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.actions.EmptyModel;

public abstract class LottieButtonBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatButton button;

  public String mTitle;

  public EmptyModel mAnimationModel;

  /**
   * Boxed Boolean, so besides true and false it can be null.
   */
  public Boolean mVisible;

  public String mLabel;

  public LottieButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.button = button;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setAnimationModel(@Nullable EmptyModel animationModel);

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setLabel(@Nullable String label);
}
