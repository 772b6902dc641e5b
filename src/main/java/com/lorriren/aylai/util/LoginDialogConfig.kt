package com.lorriren.aylai.util

/**
 * What the login check shows and does: the dialog's [message], whether it can be dismissed by
 * back or outside taps, what runs when the user declines, and what runs once signed in.
 */
class LoginDialogConfig(
    val message: String,
    val cancelable: Boolean,
    val onCancel: (() -> Unit)?,
    val onSuccess: () -> Unit
)
