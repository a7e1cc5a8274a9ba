// Stand-in for androidx.viewbinding:viewbinding (not served by the registries here): the one
// interface that the committed view-binding classes implement.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
