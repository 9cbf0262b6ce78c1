/*
 * Robolectric tests that drive ProtectPdfActivity through its screen. start builds the activity
 * with or without the storage permission, pdf writes real PDFBox files into a temporary folder,
 * pick plays the system file picker, answerPrompt fills the password dialog and protect runs
 * encryption. AsyncTask work runs inline, and results come back through the main looper, so idling
 * it after a click completes a whole load or encryption before the asserts run. BillingTest reuses
 * start.
 */
package com.melvalin.protectpdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ProtectPdfActivityTest {

	/**
	 * Each test gets a fresh folder for its input PDFs, which JUnit deletes afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void runTasksInline() {
		// Background work of every AsyncTask runs on the calling thread; results are still posted
		// to the main looper, which is why the helpers call idle() after clicks.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void resetTasks() {
		// Undoes the executor override so later tests get Robolectric's default AsyncTask
		// handling.
		ShadowPausedAsyncTask.reset();
	}

	/**
	 * The permission is granted to the application before the activity is built, so its startup
	 * already sees it.
	 */
	static ProtectPdfActivity start(boolean granted, Intent intent) {
		if (granted) {
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		return Robolectric.buildActivity(ProtectPdfActivity.class, intent).setup().get();
	}

	static ProtectPdfActivity start() {
		// Starts the activity as the launcher would, with storage permission granted.
		return start(true, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
	}

	/**
	 * Writes a blank PDF with the given page count; a non-null password becomes both the owner and
	 * the user password, with default permissions.
	 */
	File pdf(String name, int pages, String password) throws Exception {
		File file = new File(folder.getRoot(), name);
		try (PDDocument document = new PDDocument()) {
			for (int i = 0; i < pages; i++) {
				document.addPage(new PDPage());
			}
			if (password != null) {
				document.protect(new StandardProtectionPolicy(password, password, new AccessPermission()));
			}
			document.save(file);
		}
		return file;
	}

	/** Select PDF, then the picker hands back the file (null: cancelled). */
	static Intent pick(ProtectPdfActivity activity, File file) {
		activity.findViewById(R.id.buttonSelectPDF).performClick();
		// Returns the picker intent the click started, so callers can check its action and MIME
		// types.
		Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
		// A cancel answers RESULT_CANCELED with no data; otherwise the answer is RESULT_OK with a
		// file URI, which the OpenDocument contract turns into the picked Uri.
		shadowOf(activity).receiveResult(picker, file == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
				file == null ? null : new Intent().setData(Uri.fromFile(file)));
		// Idling runs the load that the result triggers before the method returns.
		shadowOf(Looper.getMainLooper()).idle();
		return picker;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void answerPrompt(String password) {
		// Works on the most recent dialog, so after a wrong password it answers the new prompt,
		// not the closed one.
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) prompt.findViewById(R.id.userInputDialog)).setText(password);
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsTheAdAndOnlyThePermissionPanel() {
		// Started without the permission and without the launcher category, only the permission
		// panel shows; text() reads adView as a TextView whose text is "Ad".
		ProtectPdfActivity activity = start(false, new Intent(Intent.ACTION_MAIN));
		assertEquals("Ad", text(activity, R.id.adView));
		assertTrue(activity.findViewById(R.id.layoutPermission).isShown());
		assertFalse(activity.findViewById(R.id.layout_input).isShown());
		assertFalse(activity.findViewById(R.id.layout_result).isShown());
	}

	@Test
	public void grantingShowsTheWorkPanelsAndADenialLeavesThePermissionPanel() {
		ProtectPdfActivity activity = start(false, new Intent(Intent.ACTION_MAIN));
		activity.findViewById(R.id.btn_ask_permission).performClick();
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
		// The answers are fed straight to onRequestPermissionsResult with request code 1; a denial
		// keeps the permission panel.
		activity.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_DENIED});
		assertTrue(activity.findViewById(R.id.layoutPermission).isShown());

		// The grant is made to the application before the granted answer, matching what the system
		// would already have done.
		shadowOf(activity.getApplication()).grantPermissions(permissions);
		activity.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
		assertFalse(activity.findViewById(R.id.layoutPermission).isShown());
		assertTrue(activity.findViewById(R.id.layout_input).isShown());
		assertTrue(activity.findViewById(R.id.layout_setting).isShown());
		assertTrue(activity.findViewById(R.id.layout_result).isShown());
	}

	@Test
	public void aPickedPdfShowsItsNameAndPages() throws Exception {
		ProtectPdfActivity activity = start();
		Intent picker = pick(activity, pdf("report.pdf", 3, null));
		// The picker must be ACTION_OPEN_DOCUMENT, limited to application/pdf through
		// EXTRA_MIME_TYPES.
		assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
		assertEquals("application/pdf", picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)[0]);
		// The label is the file name, a newline and the page count in parentheses; "pages" stays
		// plural even for one page, as "(1 pages)" is expected further down.
		assertEquals("report.pdf\n(3 pages)", text(activity, R.id.tv_input_path));
		assertTrue(activity.findViewById(R.id.buttonPreview).isEnabled());
		assertTrue(activity.findViewById(R.id.buttonEncrypt).isEnabled());
		assertTrue(activity.findViewById(R.id.buttonClear).isEnabled());
		assertTrue(activity.findViewById(R.id.et_password).isEnabled());
	}

	@Test
	public void aFileThatIsNoPdfIsReportedAndNothingLoads() throws Exception {
		ProtectPdfActivity activity = start();
		// The file ends in .pdf but holds plain text, so only PDF parsing can reject it.
		File broken = folder.newFile("broken.pdf");
		java.nio.file.Files.write(broken.toPath(), "not a pdf".getBytes());
		pick(activity, broken);
		// The latest dialog must not be left showing after the failure; an "Error on Load File"
		// toast appears and nothing counts as selected.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Error on Load File", ShadowToast.getTextOfLatestToast());
		assertEquals("no file selected", text(activity, R.id.tv_input_path));
		assertFalse(activity.findViewById(R.id.buttonEncrypt).isEnabled());
	}

	@Test
	public void aCancelledPickChangesNothing() {
		ProtectPdfActivity activity = start();
		pick(activity, null);
		assertNull(activity.pdfUri);
		assertEquals("no file selected", text(activity, R.id.tv_input_path));
		assertFalse(activity.findViewById(R.id.buttonEncrypt).isEnabled());
	}

	@Test
	public void aPdfWithAPasswordIsAskedForItUntilItIsRight() throws Exception {
		ProtectPdfActivity activity = start();
		File locked = pdf("locked.pdf", 2, "pw");
		pick(activity, locked);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		// Cancel on the first prompt only closes it.
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prompt.isShowing());

		// Picking again asks again. A wrong answer must open a new dialog rather than reuse the
		// first, and the right answer loads the 2 pages.
		pick(activity, locked);
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		answerPrompt("wrong");
		assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		answerPrompt("pw");
		assertEquals("locked.pdf\n(2 pages)", text(activity, R.id.tv_input_path));
	}

	@Test
	public void previewOpensTheLoadedPdfInAViewer() throws Exception {
		ProtectPdfActivity activity = start();
		File file = pdf("report.pdf", 1, null);
		pick(activity, file);
		activity.findViewById(R.id.buttonPreview).performClick();
		// The viewer gets the picked file's Uri unchanged, typed application/pdf.
		Intent viewer = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals(Uri.fromFile(file), viewer.getData());
		assertEquals("application/pdf", viewer.getType());
	}

	/**
	 * Types the password, presses Encrypt, lets the task finish, and turns the result label into a
	 * File; on failure that File is named "operation failed".
	 */
	static File protect(ProtectPdfActivity activity, String password) {
		((EditText) activity.findViewById(R.id.et_password)).setText(password);
		activity.findViewById(R.id.buttonEncrypt).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return new File(text(activity, R.id.tv_result_path));
	}

	@Test
	public void encryptWritesACopyThatOpensOnlyWithThePassword() throws Exception {
		ProtectPdfActivity activity = start();
		pick(activity, pdf("report.pdf", 3, null));
		File copy = protect(activity, "secret");
		// The copy goes to Documents/Protect PDF, with "_protected" put before the extension:
		// report.pdf becomes report_protected.pdf.
		assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
				"Protect PDF/report_protected.pdf"), copy);
		assertTrue(activity.findViewById(R.id.buttonOpenResult).isEnabled());
		// Loading without a password must fail, which shows that the user password is set.
		assertThrows(InvalidPasswordException.class, () -> PDDocument.load(copy).close());
		try (PDDocument document = PDDocument.load(copy, "secret")) {
			assertEquals(3, document.getNumberOfPages());
		}
	}

	@Test
	public void aCopyThatCannotBeSavedIsReportedAsFailed() throws Exception {
		ProtectPdfActivity activity = start();
		pick(activity, pdf("report.pdf", 1, null));
		// A directory created at the output path makes the save fail, because a file cannot be
		// written over a directory.
		assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
				"Protect PDF/report_protected.pdf").mkdirs());
		protect(activity, "secret");
		// The failure closes the dialog and shows "operation failed"; Open Result stays disabled,
		// but Clear stays usable.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("operation failed", text(activity, R.id.tv_result_path));
		assertFalse(activity.findViewById(R.id.buttonOpenResult).isEnabled());
		assertTrue(activity.findViewById(R.id.buttonClear).isEnabled());
	}

	@Test
	public void openResultListsTheFolderAndOpensAFile() throws Exception {
		ProtectPdfActivity activity = start();
		pick(activity, pdf("report.pdf", 1, null));
		File copy = protect(activity, "secret");
		activity.findViewById(R.id.buttonOpenResult).performClick();
		// Open Result starts an intent; OpenResultActivity built from it must list the copy at
		// position 0 and open it as application/pdf.
		Intent open = shadowOf(activity).getNextStartedActivity();
		OpenResultActivity result = Robolectric.buildActivity(OpenResultActivity.class, open).setup().get();
		ListView list = result.getListView();
		assertEquals(copy, list.getItemAtPosition(0));
		list.performItemClick(null, 0, 0);
		Intent viewer = shadowOf(result).getNextStartedActivity();
		assertEquals(Uri.fromFile(copy), viewer.getData());
		assertEquals("application/pdf", viewer.getType());
	}

	@Test
	public void clearGoesBackToTheStartingState() throws Exception {
		ProtectPdfActivity activity = start();
		pick(activity, pdf("report.pdf", 1, null));
		((EditText) activity.findViewById(R.id.et_password)).setText("secret");
		// Clear must empty the password, disable everything except Select PDF and drop the loaded
		// PDDocument.
		activity.findViewById(R.id.buttonClear).performClick();
		assertEquals("no file selected", text(activity, R.id.tv_input_path));
		assertEquals("", text(activity, R.id.et_password));
		assertTrue(activity.findViewById(R.id.buttonSelectPDF).isEnabled());
		assertFalse(activity.findViewById(R.id.buttonPreview).isEnabled());
		assertFalse(activity.findViewById(R.id.buttonEncrypt).isEnabled());
		assertFalse(activity.findViewById(R.id.et_password).isEnabled());
		assertNull(activity.pdfDocument);
	}

	@Test
	public void anotherFileOpensInANewInstance() throws Exception {
		ProtectPdfActivity activity = start();
		// With a file already loaded, a second pick is not loaded here; it starts a new
		// ProtectPdfActivity for that Uri, which shows the file after its own load.
		pick(activity, pdf("first.pdf", 1, null));
		File second = pdf("second.pdf", 4, null);
		pick(activity, second);
		assertEquals("first.pdf\n(1 pages)", text(activity, R.id.tv_input_path));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Uri.fromFile(second), intent.getData());
		ProtectPdfActivity other = start(true, intent);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("second.pdf\n(4 pages)", text(other, R.id.tv_input_path));
	}

	@Test
	public void shareAppOffersTheRecommendation() {
		ProtectPdfActivity activity = start();
		// Share starts a chooser that wraps a text containing a Play Store app link.
		shadowOf(activity).clickMenuItem(R.id.share_app);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id="));
	}

	@Test
	public void rateAppOpensTheStoreOrItsWebPage() {
		ProtectPdfActivity activity = start();
		shadowOf(activity).clickMenuItem(R.id.rate_app);
		// With no activity checks, the market: URI is started directly.
		assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());

		// checkActivities(true) makes starting an intent that nothing resolves fail, so rating
		// falls back to the http store page, which the browser registered below resolves.
		shadowOf(activity.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.android.billingclient"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		shadowOf(activity).clickMenuItem(R.id.rate_app);
		assertEquals("http", shadowOf(activity).getNextStartedActivity().getData().getScheme());
	}
}
