/*
 * Shows a square on-screen button whose picture can be switched among seven regions from the user
 * button atlas. Each no-argument method replaces the sprite with one fixed region, and draw()
 * paints whichever sprite was set last. The actor size is fixed in the constructor, so every
 * picture is stretched into the same square.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class KnopkaUser extends Actor{

    GetTexture getTexture;
    TextureAtlas textureAtlasKnopka;
    TextureRegion [] texstureKnopka;
    float kvadratSize;
    Sprite knopka;


    public KnopkaUser (){

        getTexture = new GetTexture();
        this.textureAtlasKnopka = getTexture.atlasKnopkiUser;

        // The array has 35 slots, but only slots 0 to 6 are filled.
        texstureKnopka = new TextureRegion [35];

        texstureKnopka[0] = textureAtlasKnopka.findRegion("knopka_beru");
        texstureKnopka[1] = textureAtlasKnopka.findRegion("knopka_bito");
        texstureKnopka[2] = textureAtlasKnopka.findRegion("knopka_pas");
        texstureKnopka[3] = textureAtlasKnopka.findRegion("ok");
        texstureKnopka[4] = textureAtlasKnopka.findRegion("knopka_nazad");
        texstureKnopka[5] = textureAtlasKnopka.findRegion("knopka_igrat");
        texstureKnopka[6] = textureAtlasKnopka.findRegion("plaskaSvetlaja");

        // One unit is a sixty-fourth of the screen height. For example, a 720 px tall screen gives
        // 11.25 px units, so the 8 by 8 button is 90 px square.
        kvadratSize = Gdx.graphics.getHeight()/64F;

        knopka = new Sprite(texstureKnopka[0]);

        setSize(kvadratSize * 8f, kvadratSize * 8f);

    }
    /**
     * Each of these methods builds a new Sprite but leaves the actor's size, position and color
     * unchanged.
     */
    public void knopkaBeru (){
        knopka = new Sprite(texstureKnopka[0]);
    }

    public void knopkaBito (){
        knopka = new Sprite(texstureKnopka[1]);
    }

    public void knopkaPas (){
        knopka = new Sprite(texstureKnopka[2]);
    }

    public void ok (){
        knopka = new Sprite(texstureKnopka[3]);
    }

    public void knopka_nazad (){
        knopka = new Sprite(texstureKnopka[4]);
    }

    public void knopka_igrat (){
        knopka = new Sprite(texstureKnopka[5]);
    }

    public void plaskaSvetlaja (){
        knopka = new Sprite(texstureKnopka[6]);
    }

    public Actor hit (float x, float y, boolean touchable) {
        // The touchable argument and the actor's Touchable setting are not checked here, so any
        // point strictly inside the square returns this button.
        return x > 0 && x < getWidth() && y > 0 && y < getHeight() ? this : null;
    }

    public void draw (Batch batch, float parentAlpha) {
        Color color = getColor();
        // Multiplying by parentAlpha lets a fading parent group fade this button too.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(knopka, getX(), getY(),getOriginX(), getOriginY(),
                getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }
}
