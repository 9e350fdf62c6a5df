/*
 * Extension functions on Context and Activity that hand work to system services or other apps:
 * clipboard, download queue, settings screens, soft keyboard, store pages, support email, sharing
 * and the browser. Each call builds an Intent or fetches a system service and acts at once,
 * keeping no state, so calls can come in any order from UI code. downLoadFile is the one that
 * returns a value. Some functions check for or catch a missing target app first; the rest call
 * startActivity directly.
 */
package com.norrorex.kit.base.utils_kit

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.norrorex.chat.R
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.core.utils.isWhatsAppBusinessInstalled
import com.norrorex.core.utils.isWhatsAppInstalled

/**
 * Replaces the system clipboard content with a plain-text clip; label is descriptive metadata, and
 * only text is pasted.
 */
fun Context.copyTextToClipBoard(label: String = "", text: String?) {
    val clipBoardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipBoardManager.setPrimaryClip(ClipData.newPlainText(label, text))
}

fun Activity.downLoadFile(
    url: String?,
    fileName: String?,
    block: (() -> Unit)? = null
): Long? {
    // Any exception while parsing, building or enqueuing is caught, for example
    // DownloadManager.Request rejecting a scheme other than http or https; block then runs and
    // null is returned. A non-null result is the id DownloadManager tracks the download by.
    return try {
        val downloadManager = this.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        request.setTitle(fileName)
        request.setDescription("")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        // The file is saved under fileName in the shared public Downloads directory, with a
        // notification visible while the download runs.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val refId = downloadManager.enqueue(request)
        return refId
    } catch (ex: Exception) {
        block?.invoke()
        null
    }
}

fun Context.goToNotificationsSetting() {
    val intent = Intent()
    // These raw strings equal Settings.ACTION_APP_NOTIFICATION_SETTINGS and
    // Settings.EXTRA_APP_PACKAGE; the extra selects which app's notification screen opens.
    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
    intent.putExtra("android.provider.extra.APP_PACKAGE", this.packageName)
    startActivity(intent)
}

fun Activity.goToSettings() {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null)
    )
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Activity.hideKeyboard(fromView: View) {
    val imm: InputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 hides the keyboard without the implicit-only restriction; the view only supplies its
    // window token.
    imm.hideSoftInputFromWindow(fromView.windowToken, 0)
}


fun Activity.openNorrorexOnGooglePlay() {
    val uri = Uri.parse("https://eat.emmasolutions.net?entw=YOUR_EMMA_TRACKING_ID")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    // NO_HISTORY keeps the opened screen off the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
    // opens it as a separate task; the fallback intent carries none of these flags.
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    )
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("http://play.google.com/store/apps/details?id=com.norrorex.main")))
    }
}

fun Activity.openNorrorexPROonGooglePlay() {
    val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    )
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
    }
}

fun Activity.sendMailToSupport() {
    val body = getString(R.string.contact_email_body)
    val os = getString(R.string.contact_email_os, "Android")
    val osVersion = getString(
        R.string.contact_email_os_version,
        Build.VERSION.RELEASE
    )
    val app = getString(R.string.contact_email_app)
    val versionCode =
        getString(R.string.contact_email_version_code, "223".toInt())
    val versionName =
        getString(R.string.contact_email_version_name, "3.7.6")
    val deviceModel =
        getString(R.string.contact_email_device_model, Build.MANUFACTURER + " " + Build.MODEL)
    val userId =
        getString(R.string.contact_email_user_id, CredentialsLocalDatasource.userHash)
    val language = getString(R.string.contact_email_language, getString(R.string.locale))

    // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the recipient goes
    // in EXTRA_EMAIL.
    Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("support.pro@example.com")
        )
        putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.contact_email_subject)
        )
        // Body, two blank lines, then one line per field in the order built above.
        putExtra(
            Intent.EXTRA_TEXT,
            "$body\n\n\n$os\n$osVersion\n" +
                    "$app\n${versionCode}\n${versionName}\n${deviceModel}\n" +
                    "${userId}\n" +
                    "$language\n"
        )
    }.also {
        startActivity(Intent.createChooser(it, ""))
    }
}

fun Activity.shareFile(uri: Uri?, title: String? = null) {
    val share = Intent()
    share.action = Intent.ACTION_SEND
    share.putExtra(Intent.EXTRA_STREAM, uri)
    // The type is application/pdf whatever uri points to.
    share.type = "application/pdf"
    startActivity(Intent.createChooser(share, title))
}

fun Context.sharePlainText(title: String?, text: String?, packageName: String? = null) {
    val share = Intent()
    share.action = Intent.ACTION_SEND
    share.putExtra(Intent.EXTRA_TEXT, text)
    // This parameter shadows Context.packageName; when set, only that app can receive the text,
    // otherwise every text/plain receiver is listed.
    packageName?.let { share.setPackage(it) }
    share.type = "text/plain"
    startActivity(Intent.createChooser(share, title))
}

fun Activity.shareUrl(url: String) {
    val newUrl = when {
        url.startsWith("https://") || url.startsWith("http://") -> url
        else -> "https://$url"
    }
    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(newUrl))
    // If no app resolves the intent, the function returns without any feedback.
    if (browserIntent.resolveActivity(packageManager) != null) {
        startActivity(browserIntent)
    }
}

fun Activity.shareWithWhatsApp(message: String?) {
    // When the install check passes, the text goes only to the package set below; otherwise a
    // one-button dialog that just dismisses itself is shown and nothing is shared.
    if (isWhatsAppInstalled(this)) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, message)
        share.setPackage("com.whatsapp")
        share.type = "text/plain"
        startActivity(Intent.createChooser(share, null))
    } else {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(getString(R.string.invite_whatsapp_alert_title))
        alertDialogBuilder.setMessage(getString(R.string.invite_whatsapp_alert_body))
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_accept)) { dialog, _ ->
            dialog.dismiss()
        }
        alertDialogBuilder.show()
    }
}

fun Activity.shareWithWhatsAppBusiness(message: String?) {
    // Same flow as the function above, differing only in the install check and target package.
    if (isWhatsAppBusinessInstalled(this)) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, message)
        share.setPackage("com.whatsapp.w4b")
        share.type = "text/plain"
        startActivity(Intent.createChooser(share, null))
    } else {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(getString(R.string.invite_whatsapp_alert_title))
        alertDialogBuilder.setMessage(getString(R.string.invite_whatsapp_alert_body))
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_accept)) { dialog, _ ->
            dialog.dismiss()
        }
        alertDialogBuilder.show()
    }
}
