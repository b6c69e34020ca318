/*
 * Robolectric tests for the avatar and wallpaper detail screens: saving an avatar to Pictures,
 * setting a still wallpaper, setting a dynamic one through the live wallpaper picker, and failure
 * on a missing file or on bytes that are no image. Each test puts a StkResBean into the screen's
 * static field before the activity starts, clicks the action button and waits for the toast that
 * ends the background job. Outcomes are read from the Pictures directory, the shadow
 * WallpaperManager, the callShow preferences and the downloaded bytes, compared with a direct
 * fetch of the same URL.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.fenberen.bzko.R;
import com.stark.callshow.service.VideoWallpaperService;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;
import testutil.Wait;

/** Saving an avatar, setting a still and a dynamic wallpaper, and their failures. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperJobsTest {
    /**
     * The local server's base URL, from which the failure tests build a missing file and an
     * address that answers with non-image bytes.
     */
    private String base;

    @Before
    public void setUp() {
        base = StandInServer.start();
        // Decode as a device does: bytes that are no picture give no bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
    }

    /** The first item of a tag, fetched as the list screens fetch it. */
    @SuppressWarnings("unchecked")
    private static StkResBean firstItem(String hashid) {
        // A one-element array because the lambda may only capture effectively final locals;
        // Wait.until idles the main looper until the callback has stored the list.
        Object[] list = new Object[1];
        StkResApi.getTagResourceList(null, "http://api.tagserver.example/api/tag/getTagResourceList/" + hashid,
                StkResApi.createParamMap(1, 9), false, (success, msg, obj) -> list[0] = obj);
        Wait.until(() -> list[0] != null);
        return ((List<StkResBean>) list[0]).get(0);
    }

    private static Set<File> pictures() {
        // listFiles() gives null while the directory does not exist, hence the empty set; tests
        // diff the sets taken before and after a click.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new HashSet<>() : new HashSet<>(Arrays.asList(files));
    }

    private static byte[] fetch(String url) throws Exception {
        // Fetches the URL directly, giving the bytes a saved file must equal.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static String toast() {
        // Any toast ends the wait and the latest is returned, so tests reset ShadowToast before a
        // second step that expects a new toast.
        Wait.until(() -> ShadowToast.shownToastCount() > 0);
        return ShadowToast.getTextOfLatestToast();
    }

    private static Bitmap wallpaper() {
        // Null while nothing has set the system wallpaper, which the failure tests assert.
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))
                .getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void addSavesTheAvatarIntoPictures() throws Exception {
        // Set before setupActivity, as the screen takes its item from this static field.
        AvatarDetailActivity.avatarBean = firstItem("avCute01");
        AvatarDetailActivity activity = Robolectric.setupActivity(AvatarDetailActivity.class);
        Set<File> before = pictures();
        click(activity, R.id.btAdd);
        // The progress dialog must show right after the click, before the job's result is handled
        // on the main looper.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.download_ing), shadowOf(dialog).getMessage().toString());

        assertEquals(activity.getString(R.string.save_to_album), toast());
        assertFalse(dialog.isShowing());
        Set<File> added = pictures();
        added.removeAll(before);
        assertEquals(1, added.size());
        File saved = added.iterator().next();
        assertTrue(saved.getName().matches("\\d{13}\\.jpg"));
        // The saved file must be byte for byte what the item's URL serves.
        assertArrayEquals(fetch(AvatarDetailActivity.avatarBean.getUrl()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void setSetsAStillItemAsTheWallpaper() {
        PaperDetailActivity.wallpaperBean = firstItem("wpScen02");
        PaperDetailActivity activity = Robolectric.setupActivity(PaperDetailActivity.class);
        click(activity, R.id.btSet);

        assertEquals(activity.getString(R.string.setting_suc), toast());
        assertNotNull(wallpaper());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No activity was started for a result, so a still item does not reach the live wallpaper
        // picker.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
    }

    @Test
    public void setOnADynamicItemSetsTheGifAndOpensTheLiveWallpaperPicker() throws Exception {
        PaperDetailActivity.wallpaperBean = firstItem("wpDyna03");
        // Marking the item with the paper_dynamic string id makes the click go through the notice
        // dialog and the video path.
        PaperDetailActivity.wallpaperBean.setExtra(R.string.paper_dynamic);
        PaperDetailActivity activity = Robolectric.setupActivity(PaperDetailActivity.class);
        click(activity, R.id.btSet);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.polite_notice), shadowOf(notice).getTitle().toString());
        assertEquals(activity.getString(R.string.check_setting), shadowOf(notice).getMessage().toString());
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Wait.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 100 and the platform's live wallpaper change action, with
        // VideoWallpaperService as the chosen component.
        assertEquals(100, picker.requestCode);
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", picker.intent.getAction());
        assertEquals(new ComponentName(activity, VideoWallpaperService.class),
                picker.intent.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        assertEquals(activity.getString(R.string.setting_wallpaper), ShadowToast.getTextOfLatestToast());
        assertNotNull(wallpaper());
        SharedPreferences callShow = activity.getSharedPreferences("callShow", 0);
        // The callShow preferences must hold mute on and a file URI for the downloaded video,
        // whose name ends in .mp4 and whose bytes match the source.
        assertTrue(callShow.getBoolean("is_mute", false));
        File video = new File(Uri.parse(callShow.getString("wallpaper_video", "")).getPath());
        assertTrue(video.getName().endsWith(".mp4"));
        assertArrayEquals(fetch(PaperDetailActivity.wallpaperBean.getUrl()), Files.readAllBytes(video.toPath()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedDownloadsToastAndKeepNothing() {
        String missing = base + "/missing.jpg";
        // Both constructor arguments are the missing path, so the download fails.
        AvatarDetailActivity.avatarBean = new StkResBean(missing, missing);
        AvatarDetailActivity avatar = Robolectric.setupActivity(AvatarDetailActivity.class);
        Set<File> before = pictures();
        click(avatar, R.id.btAdd);
        assertEquals(avatar.getString(R.string.save_failure), toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The same set of files as before: a failed download leaves nothing in Pictures.
        assertEquals(before, pictures());

        // Cleared so the next toast() waits for the wallpaper screen's toast instead of returning
        // the avatar one.
        ShadowToast.reset();
        PaperDetailActivity.wallpaperBean = new StkResBean(missing, missing);
        PaperDetailActivity paper = Robolectric.setupActivity(PaperDetailActivity.class);
        click(paper, R.id.btSet);
        assertEquals(paper.getString(R.string.setting_failure), toast());
        assertNull(wallpaper());
    }

    @Test
    public void aDownloadThatIsNoPictureIsNotSet() {
        // An API path answering with data that is not an image, so both the still and the dynamic
        // set must report failure.
        String notAPicture = base + "/api/tag/getChildTagList/VyTqi9lpAqV";
        PaperDetailActivity.wallpaperBean = new StkResBean(notAPicture, notAPicture);
        PaperDetailActivity still = Robolectric.setupActivity(PaperDetailActivity.class);
        click(still, R.id.btSet);
        assertEquals(still.getString(R.string.setting_failure), toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ShadowToast.reset();
        // The same bean, now marked dynamic, so the video path meets the same bytes.
        PaperDetailActivity.wallpaperBean.setExtra(R.string.paper_dynamic);
        PaperDetailActivity dynamic = Robolectric.setupActivity(PaperDetailActivity.class);
        click(dynamic, R.id.btSet);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(dynamic.getString(R.string.set_dynamic_defeat), toast());
        assertNull(wallpaper());
        // After the failure no picker is opened and no video is recorded in callShow.
        assertNull(shadowOf(dynamic).peekNextStartedActivityForResult());
        assertFalse(dynamic.getSharedPreferences("callShow", 0).contains("wallpaper_video"));
    }
}
