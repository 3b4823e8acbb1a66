/*
 * Connects TopServer's two text views from the inflated layout and sends clicks on either of them
 * to submit, so the double-tap close works from both labels.
 */
package armadillo.studio.server;

import android.view.View;
import android.widget.TextView;

import armadillo.studio.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TopServer_ViewBinding implements Unbinder {
  public TopServer_ViewBinding(TopServer target, View source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and this text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.clz, "field 'clzname' and method 'submit'");
    target.clzname = Utils.castView(view, R.id.clz, "field 'clzname'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'submit'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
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
