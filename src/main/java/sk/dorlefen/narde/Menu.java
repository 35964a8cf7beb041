/*
 * Side-menu button that shows one of five atlas regions and draws it over its actor bounds. The
 * caller picks the picture with one of the five swap methods, and hit makes the button catch
 * touches inside its rectangle.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Button of the side menu whose picture is swapped by the methods below; the caller sets the size
 * and position.
 */
public class Menu extends Actor{

    TextureAtlas textureAtlasMenu;
    /**
     * Slots 0 to 4 hold sandwic, soundOn, soundOff, restart and exit, in the order the swap
     * methods below index them.
     */
    TextureRegion [] texstureMenu;
    Sprite menu;

    public Menu (){
        textureAtlasMenu = GetTexture.atlasMenu;

        texstureMenu = new TextureRegion [5];

        texstureMenu[0] = textureAtlasMenu.findRegion("sandwic");
        texstureMenu[1] = textureAtlasMenu.findRegion("soundOn");
        texstureMenu[2] = textureAtlasMenu.findRegion("soundOff");
        texstureMenu[3] = textureAtlasMenu.findRegion("restart");
        texstureMenu[4] = textureAtlasMenu.findRegion("exit");

        menu = new Sprite(texstureMenu[0]);
    }

    /**
     * Each swap builds a new Sprite over the chosen region, so any tint or bounds set on the old
     * sprite are lost. This does not matter because draw takes size and colour from the actor.
     */
    public void sandwic (){
        menu = new Sprite(texstureMenu[0]);
    }

    public void soundOn (){
        menu = new Sprite(texstureMenu[1]);
    }

    public void soundOff (){
        menu = new Sprite(texstureMenu[2]);
    }

    public void restart (){
        menu = new Sprite(texstureMenu[3]);
    }

    public void exit (){
        menu = new Sprite(texstureMenu[4]);
    }

    /**
     * Like KnopkaUser, the button answers touches whatever its touchable setting is.
     */
    public Actor hit (float x, float y, boolean touchable) {
        // x and y are local to the button and the bounds are strict, so a point exactly on an edge
        // misses. A button with zero width or height never hits.
        return x > 0 && x < getWidth() && y > 0 && y < getHeight() ? this : null;
    }

    public void draw (Batch batch, float parentAlpha) {
        Color color = getColor();
        // The actor's alpha is multiplied by the parent's, so fading a parent group fades the
        // button as well.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(menu, getX(), getY(),getOriginX(), getOriginY(),
                getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }
}
