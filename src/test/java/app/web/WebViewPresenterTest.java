package app.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util2.JumpDispatcher;

/** The web page opened by its address loads that address in its web view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class WebViewPresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void theWebPageLoadsItsAddress() {
        launcher.start();
        String address = StandInsApplication.operator.origin() + "/h5/help.html";
        JumpDispatcher.getInstance().jumpToDetailPage(launcher.activity, "page:webView", "Help", address, null, false);
        OnTheLauncher.settle();
        WebViewFragment page = launcher.find(WebViewFragment.class);
        assertEquals(address, shadowOf(page.viewModel.webView).getLastLoadedUrl());
    }
}
