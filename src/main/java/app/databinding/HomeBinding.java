package app.databinding;

/**
 * Views of two screens that share this binding name: the home screen (drawer, toolbar, frames) and
 * the activity feed tab (list, refresh, header texts). Each screen fills its own fields.
 */
public final class HomeBinding {
    public Object mainContainer;
    public Object contentFrame;
    public Object drawerLayout;
    public Object headerImage;
    public Object drawerContainer;
    public Object mainFrame;
    public Object navigationView;
    public Object toolbar;
    public Object homeRecycler;
    public Object homeRefresh;
    public Object textBg;
    public Object textBg2;
    public Object textBg3;
    public Object textBg5;
    public Object textTotalDistance;
}
