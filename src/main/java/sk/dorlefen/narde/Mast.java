package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Shows the icon of a suit; the suit number is used directly as the slot index.
 */
public class Mast extends Actor{

    GetTexture getTexture;
    TextureAtlas textureAtlasKnopka;
    TextureRegion [] texstureKnopka;
    float kvadratSize;
    Sprite knopka;

    public Mast (){

        getTexture = new GetTexture();
        this.textureAtlasKnopka = getTexture.atlasMasti;

        // Suits take slots 1 to 4 and slot 0 stays empty, so mast(0) or a value above 4 gives a
        // null region.
        texstureKnopka = new TextureRegion [35];

        texstureKnopka[1] = textureAtlasKnopka.findRegion("bubi");
        texstureKnopka[2] = textureAtlasKnopka.findRegion("cervi");
        texstureKnopka[3] = textureAtlasKnopka.findRegion("kresti");
        texstureKnopka[4] = textureAtlasKnopka.findRegion("piki");


        kvadratSize = Gdx.graphics.getHeight()/64F;

        knopka = new Sprite(texstureKnopka[1]);

        setSize(kvadratSize * 8f, kvadratSize * 8f);

    }
    public void mast (int mast){
        knopka = new Sprite(texstureKnopka[mast]);
    }

    /**
     * Touches are taken whatever the touchable setting is.
     */
    public Actor hit (float x, float y, boolean touchable) {
        return x > 0 && x < getWidth() && y > 0 && y < getHeight() ? this : null;
    }

    public void draw (Batch batch, float parentAlpha) {
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(knopka, getX(), getY(),getOriginX(), getOriginY(),
                getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }
}
