package armadillo.studio.server;

import android.view.View;
import android.widget.TextView;

import armadillo.studio.OnClickCallback;
import armadillo.studio.R;
import armadillo.studio.ViewUtils;

import butterknife.Unbinder;

public class TopServer_ViewBinding implements Unbinder {
  /**
   * Both text views route clicks to submit, so taps on either view count toward the two-tap close.
   */
  public TopServer_ViewBinding(TopServer target, View source) {
    View view;
    // R.id.clz must be present in the inflated layout; the string names the target field and
    // method.
    view = ViewUtils.findRequiredView(source, R.id.clz, "field 'clzname' and method 'submit'");
    target.clzname = ViewUtils.castView(view, R.id.clz, "field 'clzname'", TextView.class);
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = ViewUtils.findRequiredView(source, R.id.name, "field 'name' and method 'submit'");
    target.name = ViewUtils.castView(view, R.id.name, "field 'name'", TextView.class);
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
