package app.kugou.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.qs.kugou.tv.model.ImageIdsModel;
import com.zaltatro.ultimatetv.entity.AccListGroupList;
import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.zaltatro.ultimatetv.entity.LongAudioInfo;
import com.zaltatro.ultimatetv.entity.SingerPhotoList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.util2.SettingsStore;
import app.util2.StorageManager;
import app.util3.OptionLists;

/**
 * Pages filled from the content server (here its stand-in), through the calls their presenters
 * make: the agreements the app stores at its start, the singer page's header, the "Hot karaoke"
 * charts and a long-audio search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class)
public class ContentPagesTest {

    @Test
    public void theStartStoresTheUserAgreementAndTheChildrenPrivacyText() throws Exception {
        SettingsStore store = SettingsStore.getInstance();
        assertTrue(OnTheLauncher.waitFor(() -> !store.getString("KG_USER_SECURITY_CONTEXT", "").isEmpty()
                && !store.getString("KG_CHILDREN_SECURITY_CONTEXT", "").isEmpty()));
        assertTrue(store.getString("KG_USER_SECURITY_CONTEXT", "").contains("User agreement"));
    }

    @Test
    public void withoutAFetchedTextEachAgreementReadsItsShippedPage() {
        // the pages SecurityPresenter falls back to, by type 2, 3, 15, 17 and 18
        for (String page : new String[]{"ku_app_security.html", "kg_user_security.html", "kg_children_security.html",
                "kg_vip_security.html", "kg_k_song_vip_security.html"}) {
            assertTrue(page, StorageManager.getInstance().readAssetFile(RuntimeEnvironment.getApplication(), page).contains("<p>"));
        }
    }

    @Test
    public void aSingersHeaderHasHerNameAndPicture() throws Exception {
        SingerPhotoList header = OnTheLauncher.await(cb -> KugouApiHelper.getSingerPhotos("1001", "2,3", cb));
        assertEquals("Lina Park", header.singerName);
        assertFalse(header.singerImg.isEmpty());
    }

    @Test
    public void hotKaraokeListsTheSongsOfEachChartItMaps() throws Exception {
        AccListGroupList groups = OnTheLauncher.await(KugouApiHelper::getAccListGroupList);
        List<ImageIdsModel> charts = OptionLists.ImageGroupMapper.getAccompanimentGroups(groups.groups);
        // two groups that are charts of their own, and the two tops of a group
        assertEquals(4, charts.size());
        for (ImageIdsModel chart : charts) {
            AccompanimentList songs = OnTheLauncher.await(cb -> KugouApiHelper.getAccListByGroupId(chart.getParentId(), chart.getSubId(), 1, 20, cb));
            assertFalse(chart.getName(), songs.list.isEmpty());
        }
    }

    @Test
    public void aLongAudioSearchFindsAnAlbumByAWordOfItsName() throws Exception {
        List<LongAudioInfo> found = OnTheLauncher.await(cb -> KgApi.searchLongAudios(1, 10, "lighthouse", cb));
        assertEquals(1, found.size());
        assertEquals("The Lighthouse Keeper", found.get(0).programName);
    }
}
