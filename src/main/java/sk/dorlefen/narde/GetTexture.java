/*
 * Loads six texture atlases through an AssetManager and publishes them in static fields, so other
 * classes, such as Girls, can read them without holding this object. The static atlases stay valid
 * only while this instance's manager keeps them loaded.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class GetTexture {
    AssetManager manager = new AssetManager();

    public static TextureAtlas atlasMenu;
    public static TextureAtlas atlasFon;
    public static TextureAtlas atlasKarta;
    public static TextureAtlas atlasKnopkiMenu;
    public static TextureAtlas atlasKnopkiUser;
    public static TextureAtlas atlasMasti;
    public static TextureAtlas atlasGirls;
    public static TextureAtlas atlasPlaski;

    public static Texture textureKvadrat;

    /**
     * This must run before any Girls is built, since its constructor reads atlasGirls.
     * finishLoading blocks the calling thread until all six packs are loaded, and get then returns
     * each one by its file name.
     */
    public void loadMenu() {
        manager.load("fon.pack", TextureAtlas.class);
        manager.load("menu.pack", TextureAtlas.class);
        manager.load("girls.pack", TextureAtlas.class);
        manager.load("knopkiUser.pack", TextureAtlas.class);
        manager.load("karta.pack", TextureAtlas.class);
        manager.load("masti.pack", TextureAtlas.class);

        manager.finishLoading();

        // atlasKnopkiMenu, atlasPlaski and textureKvadrat are never assigned here.
        atlasMenu = manager.get("menu.pack");
        atlasFon = manager.get("fon.pack");
        atlasMasti = manager.get("masti.pack");
        atlasKnopkiUser = manager.get("knopkiUser.pack");
        atlasKarta = manager.get("karta.pack");
        atlasGirls = manager.get("girls.pack");
    }

}
