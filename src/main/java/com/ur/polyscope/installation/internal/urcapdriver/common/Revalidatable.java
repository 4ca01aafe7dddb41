package com.ur.polyscope.installation.internal.urcapdriver.common;

/**
 * An input whose checks can change, so that its view must validate again.
 */
public interface Revalidatable {

    void setRevalidateListener(RevalidateListener listener);

    interface RevalidateListener {
        void onRevalidate();
    }
}
