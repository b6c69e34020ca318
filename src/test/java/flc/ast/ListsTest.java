/*
 * Drives the avatar grid in MainActivity and the five wallpaper list activities through real HTTP
 * against StandInServer, and checks what the grids show. The system property "standin.base" picks
 * the backend. answer() moves it to a local server that gives one fixed status and body, and
 * stop() moves it back after each test. grid() flattens the row-based item views into one list,
 * and pull() fakes a drag that either refreshes from the top or loads the next page from the end.
 * Loads finish on other threads, so tests poll with Wait.until, and some add a sleep and a
 * main-looper idle.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberen.bzko.R;
import com.sun.net.httpserver.HttpServer;

import flc.ast.activity.AvatarDetailActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.PaperAllAnimationActivity;
import flc.ast.activity.PaperAnimationActivity;
import flc.ast.activity.PaperCartoonActivity;
import flc.ast.activity.PaperDetailActivity;
import flc.ast.activity.PaperDynamicActivity;
import flc.ast.activity.PaperScenaryActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;
import testutil.Wait;

/** The avatar tab and the five wallpaper lists, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * The opening of a success answer with its data array left open. Callers close it as empty or
     * add items.
     */
    private static final String OK = "{\"code\":0,\"msg\":\"ok\",\"data\":[";
    private String base;
    private MainActivity main;
    private HttpServer fake;
    /**
     * Written on the test thread and read on the server's handler thread, hence volatile.
     */
    private volatile int status;
    private volatile String body;
    /**
     * Counts answered requests. The handler increments it after closing the exchange, so a new hit
     * means the response has been sent.
     */
    private final AtomicInteger hits = new AtomicInteger();

    @Before
    public void start() {
        base = StandInServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        // Restores the StandInServer base, so a test that switched to the fake server cannot leak
        // that setting into the next one.
        System.setProperty("standin.base", base);
        if (fake != null) {
            fake.stop(0);
        }
    }

    /** Points the app's hosts at a server that answers status + body to every request. */
    private void answer(int status, String body) throws Exception {
        this.status = status;
        this.body = body;
        // Only one fake server is created per test. Later calls just change the status and body
        // that its handler reads.
        if (fake == null) {
            fake = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            fake.createContext("/", ex -> {
                byte[] b = this.body.getBytes();
                ex.sendResponseHeaders(this.status, b.length);
                ex.getResponseBody().write(b);
                ex.close();
                hits.incrementAndGet();
            });
            fake.start();
        }
        System.setProperty("standin.base", "http://127.0.0.1:" + fake.getAddress().getPort());
    }

    /** The grid's item views, row by row; every row holds at most three. */
    private static List<View> grid(Activity a, int id) {
        // The view with the given id holds a single row container. In a grid of 12 items this
        // gives 4 rows of 3.
        ViewGroup rows = (ViewGroup) ((ViewGroup) a.findViewById(id)).getChildAt(0);
        List<View> views = new ArrayList<>();
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            assertTrue(row.getChildCount() <= 3);
            for (int i = 0; i < row.getChildCount(); i++) {
                views.add(row.getChildAt(i));
            }
        }
        return views;
    }

    /** Taps the avatar at i; answers the URL AvatarDetailActivity is handed. */
    private String tapAvatar(int i) {
        grid(main, R.id.rvAvatar).get(i).performClick();
        // The detail screen takes its item from a static field, so the URL is read from there
        // right after the click.
        return AvatarDetailActivity.avatarBean.getUrl();
    }

    /** A finger drag on the refresh layout (down: fromY < toY), from the list's top or end. */
    private static void pull(Activity a, int listId, boolean down) {
        // 1 << 20 is 1048576 px, far past any list end, so the drag starts from the bottom for a
        // load-more pull.
        a.findViewById(listId).scrollTo(0, down ? 0 : 1 << 20);
        View v = a.findViewById(R.id.refreshWallpaperItem);
        // Wallpaper screens use refreshWallpaperItem, while MainActivity uses refreshLayout.
        v = v != null ? v : a.findViewById(R.id.refreshLayout);
        // A pull down moves from y 20 to 300 through a midpoint of 160. A pull up reverses it.
        int from = down ? 20 : 300, to = down ? 300 : 20;
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, from, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 50, (from + to) / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 50, to, 0));
    }

    /** Pulls down against the fake answer and lets its callback land. */
    private void pullAndSettle(Activity a, int listId) throws Exception {
        int before = hits.get();
        pull(a, listId, true);
        // Waits for the fake server to answer, then gives the client time to deliver its callback
        // before idling the main looper, so any posted UI change has landed before the caller
        // asserts.
        Wait.until(() -> hits.get() > before);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void avatarTabShowsFirstTagInThreeColumns() {
        Wait.until(() -> grid(main, R.id.rvAvatar).size() == 12);
        ViewGroup rows = (ViewGroup) ((ViewGroup) main.findViewById(R.id.rvAvatar)).getChildAt(0);
        // 12 items in rows of at most three make 4 rows, which confirms the three-column layout.
        assertEquals(4, rows.getChildCount());
        ImageView thumb = grid(main, R.id.rvAvatar).get(0).findViewById(R.id.ivAvatarItemImg);
        Wait.until(() -> thumb.getDrawable() != null);
        // Image files are numbered from 1 within the tag, so position 0 maps to _1.
        assertEquals(base + "/img/avCute01_1.png", tapAvatar(0));
    }

    @Test
    public void typeTabsHighlightAndShowTheirTagAndPullsPage() {
        int[] tabs = {R.id.tvType1, R.id.tvType2, R.id.tvType3, R.id.tvType4, R.id.tvType5, R.id.tvType6};
        int[] bars = {R.id.indicator1, R.id.indicator2, R.id.indicator3, R.id.indicator4, R.id.indicator5,
                R.id.indicator6};
        String[] tags = {"avCute01", "avCool02", "avPets03", "avArts04", "avGirl05", "avBoys06"};
        Wait.until(() -> grid(main, R.id.rvAvatar).size() == 12);
        pull(main, R.id.rvAvatar, false);
        // A load-more pull adds 3 items here: 12 become 15, and the URLs run _1 to _15 in order.
        Wait.until(() -> grid(main, R.id.rvAvatar).size() == 15);
        for (int i = 0; i < 15; i++) {
            assertEquals(base + "/img/avCute01_" + (i + 1) + ".png", tapAvatar(i));
        }
        pull(main, R.id.rvAvatar, true);
        // A refresh pull drops the extra page and returns to the first 12.
        Wait.until(() -> grid(main, R.id.rvAvatar).size() == 12);
        pull(main, R.id.rvAvatar, false);
        Wait.until(() -> grid(main, R.id.rvAvatar).size() == 15);
        // Tabs are clicked from the last to the first. Each click must leave only that tab black
        // with its indicator visible, and every other tab in the dimmer colour with its indicator
        // gone.
        for (int t = 5; t >= 0; t--) {
            main.findViewById(tabs[t]).performClick();
            for (int o = 0; o < 6; o++) {
                assertEquals(o == t ? Color.BLACK : 0x80181818,
                        ((TextView) main.findViewById(tabs[o])).getCurrentTextColor());
                assertEquals(o == t ? View.VISIBLE : View.GONE, main.findViewById(bars[o]).getVisibility());
            }
            String first = base + "/img/" + tags[t] + "_1.png";
            // A tab switch reloads from that tag's first image and drops the extra page, so the
            // grid is back to 12 even after 15 were shown.
            Wait.until(() -> tapAvatar(0).equals(first));
            assertEquals(12, grid(main, R.id.rvAvatar).size());
        }
    }

    @Test
    public void tappingAnAvatarOpensItsDetail() {
        Wait.until(() -> grid(main, R.id.rvAvatar).size() == 12);
        String url = tapAvatar(2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AvatarDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(AvatarDetailActivity.class, intent).setup().get();
        // Position 2 is the third item, so its file is _3.
        assertEquals(base + "/img/avCute01_3.png", url);
        Wait.until(() -> ((ImageView) detail.findViewById(R.id.ivAvatar)).getDrawable() != null);
    }

    @Test
    public void wallpaperListsLoadReloadOpenAndClose() throws Exception {
        // Each row gives the main-screen entry view, the list activity it opens, the list's grid
        // id, its back button id, and the file name of its first image.
        Object[][] lists = {
                {R.id.tvAllAnimation, PaperAllAnimationActivity.class, R.id.rvAllAnimationPaperList,
                        R.id.ivAllAnimationPaperBack, "wpAllA01_1.png"},
                {R.id.tvAnimation, PaperAnimationActivity.class, R.id.rvAnimationPaperList,
                        R.id.ivAnimationPaperBack, "wpAnim01_1.png"},
                {R.id.tvScenary, PaperScenaryActivity.class, R.id.rvScenaryPaperList, R.id.ivScenaryPaperBack,
                        "wpScen02_1.png"},
                {R.id.tvDynamic, PaperDynamicActivity.class, R.id.rvDynamicPaperList, R.id.ivDynamicPaperBack,
                        "wpDyna03_1.gif"},
                {R.id.tvCartoon, PaperCartoonActivity.class, R.id.rvCartoonPaperList, R.id.ivCCartoonPaperBack,
                        "wpCart04_1.png"}};
        for (Object[] l : lists) {
            int list = (int) l[2];
            main.findViewById((int) l[0]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) l[1]).getName(), intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(((Class<?>) l[1]).asSubclass(Activity.class), intent).setup().get();
            // Each wallpaper list shows 9 items on its first page.
            Wait.until(() -> grid(a, list).size() == 9);

            grid(a, list).get(0).performClick();
            assertEquals(PaperDetailActivity.class.getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertEquals(base + "/img/" + l[4], PaperDetailActivity.wallpaperBean.getUrl());
            // Only the dynamic list puts the paper_dynamic string resource id in extra. Every
            // other list leaves it as an empty string.
            assertEquals(l[1] == PaperDynamicActivity.class ? (Object) R.string.paper_dynamic : "",
                    PaperDetailActivity.wallpaperBean.getExtra());

            // A load-more pull adds 3 items, 9 to 12. Item i then maps to file number i + 1. For
            // the scenery list, i = 4 gives wpScen02_5.png.
            pull(a, list, false);
            Wait.until(() -> grid(a, list).size() == 12);
            for (int i = 0; i < 12; i++) {
                grid(a, list).get(i).performClick();
                assertEquals(base + "/img/" + l[4].toString().replace("_1.", "_" + (i + 1) + "."),
                        PaperDetailActivity.wallpaperBean.getUrl());
            }
            // A failed load-more answer leaves the 12 items already shown.
            answer(500, "{}");
            pullAndSettle(a, list);
            assertEquals(12, grid(a, list).size());
            // Switching back to StandInServer lets the refresh succeed and reset the grid to its
            // first page of 9.
            System.setProperty("standin.base", base);
            pull(a, list, true);
            Wait.until(() -> grid(a, list).size() == 9);

            a.findViewById((int) l[3]).performClick();
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void failedOrEmptyAnswerLeavesTheAvatarGrid() throws Exception {
        Wait.until(() -> grid(main, R.id.rvAvatar).size() == 12);
        // A server error, a success with an empty data array, and a non-zero code each must leave
        // the 12 avatars and the first URL unchanged.
        String[][] answers = {{"500", "{}"}, {"200", OK + "]}"}, {"200", "{\"code\":1,\"msg\":\"busy\"}"}};
        for (String[] a : answers) {
            answer(Integer.parseInt(a[0]), a[1]);
            pullAndSettle(main, R.id.rvAvatar);
            assertEquals(12, grid(main, R.id.rvAvatar).size());
            assertEquals(base + "/img/avCute01_1.png", tapAvatar(0));
        }
    }

    @Test
    public void failedOrTooFewTagsLeaveTheGridsEmptyAndTabsAndPullsDoNothing() throws Exception {
        // lists and grids are index-aligned: grids[i] is the grid of lists[i].
        Class<?>[] lists = {PaperAllAnimationActivity.class, PaperAnimationActivity.class,
                PaperScenaryActivity.class, PaperDynamicActivity.class, PaperCartoonActivity.class, MainActivity.class};
        int[] grids = {R.id.rvAllAnimationPaperList, R.id.rvAnimationPaperList, R.id.rvScenaryPaperList,
                R.id.rvDynamicPaperList, R.id.rvCartoonPaperList, R.id.rvAvatar};
        // The first answer fails outright. The second succeeds but carries a single tag, too few
        // for the screens, so each grid stays empty.
        for (String[] tags : new String[][]{{"500", "{}"}, {"200", OK + "{\"hashid\":\"wpOnly\"}]}"}}) {
            answer(Integer.parseInt(tags[0]), tags[1]);
            for (int i = 0; i < lists.length; i++) {
                int before = hits.get();
                // Each screen's first request goes to the fake server. The wait on hits confirms
                // it was answered before tabs and pulls are tried.
                Activity a = Robolectric.buildActivity(lists[i].asSubclass(Activity.class)).setup().get();
                Wait.until(() -> hits.get() > before);
                Thread.sleep(500);
                shadowOf(Looper.getMainLooper()).idle();
                for (int tab : new int[]{R.id.tvType1, R.id.tvType2, R.id.tvType3, R.id.tvType4, R.id.tvType5,
                        R.id.tvType6}) {
                    // Only MainActivity has the type tabs, so the other screens skip the clicks.
                    if (a.findViewById(tab) != null) {
                        a.findViewById(tab).performClick();
                    }
                }
                pull(a, grids[i], true);
                pull(a, grids[i], false);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(0, grid(a, grids[i]).size());
            }
        }
        assertTrue(ShadowLog.getLogsForTag("RxUtil").isEmpty()); // no answer threw in its callback
    }

    @Test
    public void tabOrPullBeforeTheTagsArriveActsOnItsTagWhenTheyDo() throws Exception {
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Forwards each request to StandInServer after a one-second delay, so tabs and pulls
        // happen before the tags arrive.
        slow.createContext("/", ex -> {
            try (InputStream in = new URL(base + ex.getRequestURI()).openStream()) {
                Thread.sleep(1000);
                byte[] b = in.readAllBytes();
                ex.sendResponseHeaders(200, b.length);
                ex.getResponseBody().write(b);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            ex.close();
        });
        // A cached thread pool lets the delayed requests run at the same time. Without an
        // executor, HttpServer handles exchanges one after another on a single thread.
        slow.setExecutor(Executors.newCachedThreadPool());
        slow.start();
        // Not restored here. stop() puts the StandInServer base back after the test.
        System.setProperty("standin.base", "http://127.0.0.1:" + slow.getAddress().getPort());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvType4).performClick();
        Activity list = Robolectric.buildActivity(PaperScenaryActivity.class).setup().get();
        pull(list, R.id.rvScenaryPaperList, false);
        Wait.until(() -> grid(main, R.id.rvAvatar).size() == 12);
        // The tab clicked before the tags arrived is applied once they do, so the grid shows that
        // tag's first image.
        assertEquals(base + "/img/avArts04_1.png", tapAvatar(0));
        // The load-more pull made before loading does not add a page: the grid shows the first 9.
        Wait.until(() -> grid(list, R.id.rvScenaryPaperList).size() == 9);
        grid(list, R.id.rvScenaryPaperList).get(0).performClick();
        assertEquals(base + "/img/wpScen02_1.png", PaperDetailActivity.wallpaperBean.getUrl());
        slow.stop(0);
    }
}
