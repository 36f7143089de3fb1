package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** Stand-in for androidx.viewbinding's one-method interface (the artifact is not served here). */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
