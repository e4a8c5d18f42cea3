/*
 * The two callbacks a web tab implements: a status action and a finished page's URL.
 */
package webclient;

/**
 * What a web tab hears from its page: "hide" once the page is loaded, "error" when it fails, and
 * each finished page's URL.
 */
public interface WebEventListener {

    void onDialogAction(String action);

    void onEvent(String url);
}
