/*
 * Displays a suit icon as a square actor. Regions for the four suits sit in slots 1 to 4, so a
 * suit number can index the table directly. mast(int) swaps the icon, and the bubi icon is shown
 * until then.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Mast extends Actor{

    GetTexture getTexture;
    TextureAtlas textureAtlasMasti;
    TextureRegion [] texstureMasti;
    float kvadratSize;
    Sprite ikonka;

    public Mast (){

        getTexture = new GetTexture();
        this.textureAtlasMasti = getTexture.atlasMasti;

        // Slot 0 and slots 5 and up stay null.
        texstureMasti = new TextureRegion [35];

        texstureMasti[1] = textureAtlasMasti.findRegion("bubi");
        texstureMasti[2] = textureAtlasMasti.findRegion("cervi");
        texstureMasti[3] = textureAtlasMasti.findRegion("kresti");
        texstureMasti[4] = textureAtlasMasti.findRegion("piki");


        kvadratSize = Gdx.graphics.getHeight()/64F;

        ikonka = new Sprite(texstureMasti[1]);

        // The icon is 8 by 8 units, each a sixty-fourth of the screen height.
        setSize(kvadratSize * 8f, kvadratSize * 8f);

    }
    /**
     * Expects a suit number from 1 to 4, the only filled slots.
     */
    public void mast (int mast){
        ikonka = new Sprite(texstureMasti[mast]);
    }

    public Actor hit (float x, float y, boolean touchable) {
        // Any point strictly inside the square is a hit, whatever the touchable state.
        return x > 0 && x < getWidth() && y > 0 && y < getHeight() ? this : null;
    }

    public void draw (Batch batch, float parentAlpha) {
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(ikonka, getX(), getY(),getOriginX(), getOriginY(),
                getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }
}
