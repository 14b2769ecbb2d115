/*
 * Callbacks for a page's load start, integer progress updates and load end.
 */
package app.webbridge;

public interface PageStateListener {

    void onPageStart();

    void onProgress(int progress);

    void onPageEnd();

}
