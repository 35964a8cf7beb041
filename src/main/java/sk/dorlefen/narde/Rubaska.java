/*
 * Draws the card back as a square actor, using the single "rubaska" region from the card atlas.
 * The size comes from the screen height, at 8 by 8 units of a sixty-fourth of the height.
 * rubaska() rebuilds the sprite from that same region, and draw() paints it with the actor's
 * transform and alpha.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Rubaska extends Actor{

    GetTexture getTexture;
    TextureAtlas textureAtlasKarta;
    TextureRegion [] texstureRubaska;
    float  kvadratSize;
    Sprite rubaska;

    public Rubaska (){

        getTexture = new GetTexture();
        this.textureAtlasKarta = getTexture.atlasKarta;

        // Only slot 0 of the 35 is filled.
        texstureRubaska = new TextureRegion [35];

        texstureRubaska[0] = textureAtlasKarta.findRegion("rubaska");

        kvadratSize = Gdx.graphics.getHeight()/64F;
        rubaska = new Sprite(texstureRubaska[0]);
        // For example, a 1280 px tall screen gives 20 px units and a 160 px square.
        setSize(kvadratSize * 8f, kvadratSize * 8f);
    }
    /**
     * Replaces the sprite with a fresh one from the same slot-0 region.
     */
    public void rubaska (){
        rubaska = new Sprite(texstureRubaska[0]);
    }

    public Actor hit (float x, float y, boolean touchable) {
        // Any point strictly inside the square is a hit, whatever the touchable argument.
        return x > 0 && x < getWidth() && y > 0 && y < getHeight() ? this : null;
    }

    public void draw (Batch batch, float parentAlpha) {
        Color color = getColor();
        // Multiplying by parentAlpha lets a fading parent group fade this back too.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(rubaska, getX(), getY(),getOriginX(), getOriginY(),
                getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }
}
