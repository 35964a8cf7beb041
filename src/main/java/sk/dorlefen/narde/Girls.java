/*
 * Shows one character picture chosen from 24 atlas regions as a scene2d actor. The constructor
 * looks up every region once from the shared girls atlas, girls(position) switches the sprite to
 * another region, and draw paints it over the actor's bounds, tinted by the actor's colour. It
 * never takes touches.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Girls extends Actor {
    GetTexture getTexture = new GetTexture();

    Sprite sprite;
    TextureAtlas textureAtlasGirls;
    TextureRegion textureGirls[];
    float spriteWidth, spriteHeight, sceneWidth, sceneHeight;

    public Girls() {
        textureAtlasGirls = GetTexture.atlasGirls;
        // Regions come three to a name stem, with suffixes a, b and c in that order, so indices 3k
        // to 3k+2 form a group; level 3 (index 2) uses girl4c.
        textureGirls = new TextureRegion[100];

        // findRegion gives null for a name the atlas lacks, and building a Sprite from that region
        // then fails.
        textureGirls[0] = textureAtlasGirls.findRegion("girl4a");
        textureGirls[1] = textureAtlasGirls.findRegion("girl4b");
        textureGirls[2] = textureAtlasGirls.findRegion("girl4c");

        textureGirls[3] = textureAtlasGirls.findRegion("girl9a");
        textureGirls[4] = textureAtlasGirls.findRegion("girl9b");
        textureGirls[5] = textureAtlasGirls.findRegion("girl9c");

        textureGirls[6] = textureAtlasGirls.findRegion("girl5a");
        textureGirls[7] = textureAtlasGirls.findRegion("girl5b");
        textureGirls[8] = textureAtlasGirls.findRegion("girl5c");

        textureGirls[9] = textureAtlasGirls.findRegion("girl1a");
        textureGirls[10] = textureAtlasGirls.findRegion("girl1b");
        textureGirls[11] = textureAtlasGirls.findRegion("girl1c");

        textureGirls[12] = textureAtlasGirls.findRegion("girl6a");
        textureGirls[13] = textureAtlasGirls.findRegion("girl6b");
        textureGirls[14] = textureAtlasGirls.findRegion("girl6c");

        textureGirls[15] = textureAtlasGirls.findRegion("girl7a");
        textureGirls[16] = textureAtlasGirls.findRegion("girl7b");
        textureGirls[17] = textureAtlasGirls.findRegion("girl7c");

        textureGirls[18] = textureAtlasGirls.findRegion("girl8a");
        textureGirls[19] = textureAtlasGirls.findRegion("girl8b");
        textureGirls[20] = textureAtlasGirls.findRegion("girl8c");

        textureGirls[21] = textureAtlasGirls.findRegion("girl3a");
        textureGirls[22] = textureAtlasGirls.findRegion("girl3b");
        textureGirls[23] = textureAtlasGirls.findRegion("girl3c");

        // This is the default size, taken from the screen and kept until the owner calls setSize;
        // GameMenuTel replaces it.
        spriteWidth = Gdx.graphics.getWidth() / 15f;
        spriteHeight = Gdx.graphics.getHeight() / 2f;

        sceneWidth = Gdx.graphics.getWidth();
        sceneHeight = Gdx.graphics.getHeight();

        sprite = new Sprite(textureGirls[0]);
        setSize(spriteWidth, spriteHeight);
    }

    /**
     * position must be between 0 and 23. A higher value up to 99 gives a null region, and a value
     * outside 0 to 99 throws.
     */
    public void girls(int position) {
        sprite = new Sprite(textureGirls[position]);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        // Returning null keeps this actor out of hit testing, so touches pass to the actors under
        // it.
        return null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Multiplying alpha by parentAlpha lets fades on a parent group reach this picture.
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        // The sprite is passed as a TextureRegion, so only its region is used. Size, origin, scale
        // and rotation come from the actor, and the sprite's own position and colour play no part.
        batch.draw(sprite, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }


}
