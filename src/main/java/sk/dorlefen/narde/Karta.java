/*
 * Represents one playing card as a scene2d actor, holding its suit (mast) and rank (rang). The
 * constructor builds a table of card regions from the card atlas: faces go in slots 0 to 35 and
 * the back goes in slot 36. It then sizes the actor from the screen height. createSpriteKarta and
 * rubaskaSopernik choose which region draw() shows. compareTo orders cards by suit or by rank,
 * depending on the sortMast flag.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class Karta extends Actor implements Comparable<Karta>{

    boolean kozir, bitajaKarta;
    boolean vibral, sortMast, isVibrana, inUserArray = false;
    int mast;
    int rang;
    int arrayId;

    public String name;

    GetTexture getTexture;
    TextureAtlas textureAtlasKarta;
    float width, height, kvadratSize;
    TextureRegion [] texstureKarta;
    Sprite karta;

    public int getMast() {return mast;}
    public int getRang() {return rang;}

    public Karta (int mast, int rang)
    {
        this.mast = mast;
        this.rang = rang;

        getTexture = new GetTexture();
        this.textureAtlasKarta = getTexture.atlasKarta;

        // One unit is a sixty-fourth of the screen height, and a card is 24 by 34 units. For
        // example, a 1280 px tall screen gives 20 px units and a 480 by 680 px card.
        kvadratSize = Gdx.graphics.getHeight() / 64f;
        // Only slots 0 to 36 are filled below, so slots 37 to 69 stay null.
        texstureKarta = new TextureRegion [70];
        for (int i = 0; i < 36; i++){
            texstureKarta[i] = textureAtlasKarta.findRegion(String.format("card%d", i));
        }

        texstureKarta[36] = textureAtlasKarta.findRegion("rubaska");


        // Face 0 is shown until createSpriteKarta or rubaskaSopernik picks another region.
        karta = new Sprite(texstureKarta[0]);

        setSize(kvadratSize * 24f, kvadratSize * 34f);
    }

    /**
     * The position should be a filled slot, 0 to 36, where 36 is the card back.
     */
    public void createSpriteKarta (Integer position){
        karta = new Sprite(texstureKarta[position]);
    }

    /**
     * Does the same as createSpriteKarta, so passing 36 shows this card face down.
     */
    public void rubaskaSopernik (int tempRubaska){
        karta = new Sprite(texstureKarta[tempRubaska]);
    }

    public Actor hit (float x, float y, boolean touchable) {
        if (touchable && this.getTouchable() != Touchable.enabled) return null;
        // The bounds are exclusive, so a point exactly on an edge is not a hit.
        return x > 0 && x < getWidth() && y > 0 && y < getHeight() ? this : null;
    }

    public void draw (Batch batch, float parentAlpha) {
        Color color = getColor();
        // Multiplying by parentAlpha lets a fading parent group fade this card too.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(karta, getX(), getY(),getOriginX(), getOriginY(),
                getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }

    @Override
    public int compareTo(Karta v) {
        // Only this card's sortMast picks the key, not v's. In suit mode, two cards of the same
        // suit compare as equal whatever their ranks.
        if (sortMast)
        {


            if (this.getMast() < v.getMast())
                return -1;
            else if (this.getMast() == v.getMast())
                return 0 ;
            else
                return 1;

        }else {

            if (this.getRang() < v.getRang())
                return -1;
            else if (this.getRang() == v.getRang())
                return 0;
            else
                return 1;

        }

    }

}
