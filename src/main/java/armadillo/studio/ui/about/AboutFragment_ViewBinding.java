/*
 * Binds the fragment's version text view from the inflated layout and fails if the layout has no
 * view with that id; unbind leaves the field set.
 */
package armadillo.studio.ui.about;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import armadillo.studio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutFragment_ViewBinding implements Unbinder {
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
  }
}
