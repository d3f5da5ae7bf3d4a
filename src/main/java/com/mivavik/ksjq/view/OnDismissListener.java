package com.mivavik.ksjq.view;

/**
 * Told when a dialog goes away; closeStatus is 0 when the user closed it with its close button,
 * -1 otherwise.
 */
public interface OnDismissListener {
    /**
     * Only 0 means the close button; every other way the dialog goes sends -1.
     */
    void onDismiss(int closeStatus);
}
