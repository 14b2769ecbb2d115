/*
 * Holds RxJava transformers meant to be used with compose. Each one maps every Response in the
 * stream, changes the payload's objects in place, and passes on the same Response instance. A
 * failed response, or one with null data, goes through unchanged. Most transformers store one
 * constructor argument in a public field and write it into each element of the payload's list.
 * PagingSetter writes page data to the payload itself, and SongAlbumImgClearer takes no argument.
 * The static factories at the end only construct these transformers, with the type parameter
 * inferred where they are used. Because the edits are made in place, any other holder of the same
 * payload objects sees them too.
 */
package app.accompaniment;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.zaltatro.ultimatetv.entity.Album;
import com.zaltatro.ultimatetv.entity.AlbumList;
import com.zaltatro.ultimatetv.entity.FavoriteAcc;
import com.zaltatro.ultimatetv.entity.FavoriteAccList;
import com.zaltatro.ultimatetv.entity.IPage;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.MvList;
import com.zaltatro.ultimatetv.entity.MvsOfSongs;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;

/**
 * Stream transformers that tag the items of a successful response with their source or paging data.
 */
public class ResponseDecorators {
    /**
     * Writes the stored source id into every accompaniment of a successful list response. A null
     * list leaves the response as it is.
     */
    public static class AccompanimentSourceIdSetter<T extends AccompanimentList> implements ObservableTransformer<Response<T>, Response<T>> {
        public String sourceId;

        public AccompanimentSourceIdSetter(String sourceId) {
            this.sourceId = sourceId;
        }

        /**
         * Returns the raw Response type. The cast that follows matches T's bound.
         */
        private Response applySourceId(Response<T> response) {
            if (response.isSuccess() && response.getData() != null) {
                AccompanimentList accompanimentList = (AccompanimentList) response.getData();
                if (accompanimentList != null && accompanimentList.getList() != null) {
                    for (int i = 0; i < accompanimentList.getList().size(); i++) {
                        // getList() is called again on each pass, so the loop follows the list's
                        // current size, and each element is dereferenced directly.
                        accompanimentList.getList().get(i).setFromSourceId(this.sourceId);
                    }
                }
            }
            return response;
        }

        @Override
        public ObservableSource<Response<T>> apply(Observable<Response<T>> upstream) {
            // map runs once per emitted response. Upstream errors and completion pass through
            // untouched.
            return upstream.map(response -> applySourceId(response));
        }
    }

    /**
     * Walks the list in the same way as AccompanimentSourceIdSetter, but fills the form-source
     * field through setFormSource instead of the source id.
     */
    public static class AccompanimentFormSourceSetter<T extends AccompanimentList> implements ObservableTransformer<Response<T>, Response<T>> {
        public String formSource;

        public AccompanimentFormSourceSetter(String formSource) {
            this.formSource = formSource;
        }

        /**
         * Only the formSource value captured at construction is written. Changing the public field
         * later affects responses mapped after the change.
         */
        private Response applyAccFormSource(Response<T> response) {
            if (response.isSuccess() && response.getData() != null) {
                AccompanimentList accompanimentList = (AccompanimentList) response.getData();
                if (accompanimentList != null && accompanimentList.getList() != null) {
                    for (int i = 0; i < accompanimentList.getList().size(); i++) {
                        accompanimentList.getList().get(i).setFormSource(this.formSource);
                    }
                }
            }
            return response;
        }

        @Override
        public ObservableSource<Response<T>> apply(Observable<Response<T>> upstream) {
            return upstream.map(response -> applyAccFormSource(response));
        }
    }

    /**
     * Album version: each album in a successful AlbumList gets the stored string through
     * setFormSource.
     */
    public static class AlbumFormSourceSetter<T extends AlbumList> implements ObservableTransformer<Response<T>, Response<T>> {
        public String formSource;

        public AlbumFormSourceSetter(String formSource) {
            this.formSource = formSource;
        }

        private Response applyAlbumFormSource(Response<T> response) {
            if (response.isSuccess() && response.getData() != null) {
                AlbumList albumList = (AlbumList) response.getData();
                if (albumList != null && albumList.getList() != null) {
                    for (int i = 0; i < albumList.getList().size(); i++) {
                        albumList.getList().get(i).setFormSource(this.formSource);
                    }
                }
            }
            return response;
        }

        @Override
        public ObservableSource<Response<T>> apply(Observable<Response<T>> upstream) {
            return upstream.map(response -> applyAlbumFormSource(response));
        }
    }

    /**
     * For favorites the value goes through setFromSource. The negated null check lets through the
     * same cases as the other setters.
     */
    public static class FavoriteAccSourceSetter<T extends FavoriteAccList> implements ObservableTransformer<Response<T>, Response<T>> {
        public String fromSource;

        public FavoriteAccSourceSetter(String fromSource) {
            this.fromSource = fromSource;
        }

        private Response applyFavoriteSource(Response<T> response) {
            if (response.isSuccess() && response.getData() != null) {
                FavoriteAccList favoriteAccList = (FavoriteAccList) response.getData();
                if (!(favoriteAccList == null || favoriteAccList.getList() == null)) {
                    for (int i = 0; i < favoriteAccList.getList().size(); i++) {
                        favoriteAccList.getList().get(i).setFromSource(this.fromSource);
                    }
                }
            }
            return response;
        }

        @Override
        public ObservableSource<Response<T>> apply(Observable<Response<T>> upstream) {
            return upstream.map(response -> applyFavoriteSource(response));
        }
    }

    /**
     * MV-list version of the form-source tag. It writes only setFormSource, so an MV's source id
     * needs MvSourceIdSetter as well.
     */
    public static class MvFormSourceSetter<T extends MvList> implements ObservableTransformer<Response<T>, Response<T>> {
        public String formSource;

        public MvFormSourceSetter(String formSource) {
            this.formSource = formSource;
        }

        private Response applyMvFormSource(Response<T> response) {
            if (response.isSuccess() && response.getData() != null) {
                MvList mvList = (MvList) response.getData();
                if (mvList != null && mvList.getList() != null) {
                    for (int i = 0; i < mvList.getList().size(); i++) {
                        mvList.getList().get(i).setFormSource(this.formSource);
                    }
                }
            }
            return response;
        }

        @Override
        public ObservableSource<Response<T>> apply(Observable<Response<T>> upstream) {
            return upstream.map(response -> applyMvFormSource(response));
        }
    }

    /**
     * Like MvFormSourceSetter, but writes the source id through setFromSourceId. Chaining both
     * with compose sets both fields on the same MV objects.
     */
    public static class MvSourceIdSetter<T extends MvList> implements ObservableTransformer<Response<T>, Response<T>> {
        public String sourceId;

        public MvSourceIdSetter(String sourceId) {
            this.sourceId = sourceId;
        }

        private Response applyMvSourceId(Response<T> response) {
            if (response.isSuccess() && response.getData() != null) {
                MvList mvList = (MvList) response.getData();
                if (mvList != null && mvList.getList() != null) {
                    for (int i = 0; i < mvList.getList().size(); i++) {
                        mvList.getList().get(i).setFromSourceId(this.sourceId);
                    }
                }
            }
            return response;
        }

        @Override
        public ObservableSource<Response<T>> apply(Observable<Response<T>> upstream) {
            return upstream.map(response -> applyMvSourceId(response));
        }
    }

    /**
     * Same form-source tagging for a MvsOfSongs payload, using its own getList.
     */
    public static class MvsOfSongsFormSourceSetter<T extends MvsOfSongs> implements ObservableTransformer<Response<T>, Response<T>> {
        public String formSource;

        public MvsOfSongsFormSourceSetter(String formSource) {
            this.formSource = formSource;
        }

        private Response applyMvsFormSource(Response<T> response) {
            if (response.isSuccess() && response.getData() != null) {
                MvsOfSongs mvsOfSongs = (MvsOfSongs) response.getData();
                if (mvsOfSongs != null && mvsOfSongs.getList() != null) {
                    for (int i = 0; i < mvsOfSongs.getList().size(); i++) {
                        mvsOfSongs.getList().get(i).setFormSource(this.formSource);
                    }
                }
            }
            return response;
        }

        @Override
        public ObservableSource<Response<T>> apply(Observable<Response<T>> upstream) {
            return upstream.map(response -> applyMvsFormSource(response));
        }
    }

    /**
     * Works on any IPage whose items implement IPage.IPageItem. The helper uses the raw IPage
     * type, so each element is cast to IPageItem before setFromSource is called.
     */
    public static class PageItemSourceSetter<T extends IPage<R>, R extends IPage.IPageItem> implements ObservableTransformer<Response<T>, Response<T>> {
        public String fromSource;

        public PageItemSourceSetter(String fromSource) {
            this.fromSource = fromSource;
        }

        private Response applyPageItemSource(Response<T> response) {
            if (response.isSuccess() && response.getData() != null) {
                IPage iPage = (IPage) response.getData();
                if (iPage != null && iPage.getList() != null) {
                    for (int i = 0; i < iPage.getList().size(); i++) {
                        ((IPage.IPageItem) iPage.getList().get(i)).setFromSource(this.fromSource);
                    }
                }
            }
            return response;
        }

        @Override
        public ObservableSource<Response<T>> apply(Observable<Response<T>> upstream) {
            return upstream.map(response -> applyPageItemSource(response));
        }
    }

    /**
     * Records the requested page and sets the page size to the number of items actually returned.
     * For example, paging(3) on a response holding 17 items gives page 3 and pagesize 17, whatever
     * size was asked for.
     */
    public static class PagingSetter<T extends IPage> implements ObservableTransformer<Response<T>, Response<T>> {
        public int page;

        public PagingSetter(int i) {
            this.page = i;
        }

        private Response applyPaging(Response<T> response) {
            if (response.isSuccess() && response.getData() != null) {
                IPage iPage = (IPage) response.getData();
                iPage.setPage(this.page);
                // The page size is whatever getListSize reports for this payload, so it follows
                // the returned items, not a fixed request size.
                iPage.setPagesize(iPage.getListSize());
            }
            return response;
        }

        @Override
        public ObservableSource<Response<T>> apply(Observable<Response<T>> upstream) {
            return upstream.map(response -> applyPaging(response));
        }
    }

    /**
     * Blanks the album image of every song. Unlike the other transformers, it takes no argument
     * and skips null list entries. It is written inline instead of through a helper method.
     */
    public static class SongAlbumImgClearer<T extends SongList> implements ObservableTransformer<Response<T>, Response<T>> {
        @Override
        public ObservableSource<Response<T>> apply(Observable<Response<T>> upstream) {
            return upstream.map(response -> {
                if (response.isSuccess() && response.getData() != null) {
                    SongList songList = (SongList) response.getData();
                    if (songList != null && songList.getList() != null) {
                        for (int i = 0; i < songList.getList().size(); i++) {
                            Song song = songList.getList().get(i);
                            if (song != null) {
                                song.setAlbumSizableImg("");
                            }
                        }
                    }
                }
                return response;
            });
        }
    }

    /**
     * T is bounded only by IPage, so the types do not guarantee that the items are songs. Each
     * element is cast to Song, and a list of any other item type throws ClassCastException on its
     * first element.
     */
    public static class SongFormSourceSetter<T extends IPage> implements ObservableTransformer<Response<T>, Response<T>> {
        public String formSource;

        public SongFormSourceSetter(String formSource) {
            this.formSource = formSource;
        }

        private Response applySongFormSource(Response<T> response) {
            if (response.isSuccess() && response.getData() != null) {
                IPage songList = (IPage) response.getData();
                if (!(songList == null || songList.getList() == null)) {
                    for (int i = 0; i < songList.getList().size(); i++) {
                        ((Song) songList.getList().get(i)).setFormSource(this.formSource);
                    }
                }
            }
            return response;
        }

        @Override
        public ObservableSource<Response<T>> apply(Observable<Response<T>> upstream) {
            return upstream.map(response -> applySongFormSource(response));
        }
    }

    /**
     * Source-id version of SongFormSourceSetter, with the same cast to Song on every element. It
     * sets only setFromSourceId, so both song fields need both transformers.
     */
    public static class SongSourceIdSetter<T extends IPage> implements ObservableTransformer<Response<T>, Response<T>> {
        public String sourceId;

        public SongSourceIdSetter(String sourceId) {
            this.sourceId = sourceId;
        }

        private Response applySongSourceId(Response<T> response) {
            if (response.isSuccess() && response.getData() != null) {
                IPage songList = (IPage) response.getData();
                if (!(songList == null || songList.getList() == null)) {
                    for (int i = 0; i < songList.getList().size(); i++) {
                        ((Song) songList.getList().get(i)).setFromSourceId(this.sourceId);
                    }
                }
            }
            return response;
        }

        @Override
        public ObservableSource<Response<T>> apply(Observable<Response<T>> upstream) {
            return upstream.map(response -> applySongSourceId(response));
        }
    }

    /**
     * The factories build raw instances, which is an unchecked conversion to the requested T. T is
     * inferred from the stream the result is composed into.
     */
    public static <T extends AccompanimentList> AccompanimentSourceIdSetter<T> accompanimentSourceId(String sourceId) {
        return new AccompanimentSourceIdSetter(sourceId);
    }

    public static <T extends AccompanimentList> AccompanimentFormSourceSetter<T> accompanimentFormSource(String formSource) {
        return new AccompanimentFormSourceSetter(formSource);
    }

    public static <T extends AlbumList> AlbumFormSourceSetter<T> albumFormSource(String formSource) {
        return new AlbumFormSourceSetter(formSource);
    }

    public static <T extends FavoriteAccList> FavoriteAccSourceSetter<T> favoriteAccSource(String fromSource) {
        return new FavoriteAccSourceSetter(fromSource);
    }

    public static <T extends MvList> MvFormSourceSetter<T> mvFormSource(String formSource) {
        return new MvFormSourceSetter(formSource);
    }

    public static <T extends MvList> MvSourceIdSetter<T> mvSourceId(String sourceId) {
        return new MvSourceIdSetter(sourceId);
    }

    public static <T extends MvsOfSongs> MvsOfSongsFormSourceSetter<T> mvsOfSongsFormSource(String formSource) {
        return new MvsOfSongsFormSourceSetter(formSource);
    }

    /**
     * Both type parameters are left to inference, and R must match the item type of T.
     */
    public static <T extends IPage<R>, R extends IPage.IPageItem> PageItemSourceSetter<T, R> pageItemSource(String fromSource) {
        return new PageItemSourceSetter(fromSource);
    }

    /**
     * page is stored as given. Zero and negative values are accepted and written to the payload
     * unchanged.
     */
    public static <T extends IPage> PagingSetter<T> paging(int page) {
        return new PagingSetter(page);
    }

    /**
     * Takes no argument, because clearing the image needs no value.
     */
    public static <T extends SongList> SongAlbumImgClearer<T> clearAlbumImg() {
        return new SongAlbumImgClearer();
    }

    /**
     * Pair with songSourceId when both song fields should be set. Each casts every element to
     * Song.
     */
    public static <T extends IPage> SongFormSourceSetter<T> songFormSource(String formSource) {
        return new SongFormSourceSetter(formSource);
    }

    public static <T extends IPage> SongSourceIdSetter<T> songSourceId(String sourceId) {
        return new SongSourceIdSetter(sourceId);
    }
}
