/*
 * Stand-in for androidx.viewbinding.ViewBinding of the androidx view-binding runtime, which no
 * registry here serves.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
