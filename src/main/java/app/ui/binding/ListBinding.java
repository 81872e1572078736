/*
 * Binds the activity_main layout to its root, ad container, list and toolbar. inflate resolves the
 * three children in order, binds the toolbar's own views through ToolbarBinding.bind, and throws a
 * NullPointerException naming the first view that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalbera.repeat.text.autotext.repaeter.R;

public final class ListBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  public ListBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adContainer,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached; the caller places the root.
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    // Always names the current lookup, so a break carries the missing view's ID to the message.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A toolbar missing a child throws from bind with that child's ID rather than R.id.toolbar.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ListBinding((ConstraintLayout) rootView, adContainer, recyclerView, toolbarBinding);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
