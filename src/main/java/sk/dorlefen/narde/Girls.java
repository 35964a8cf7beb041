package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Non-interactive actor that draws one girl image picked by level index.
 */
public class Girls extends Actor {
    GetTexture getTexture = new GetTexture();

    Sprite sprite;
    TextureAtlas textureAtlasUzoryCenter;
    TextureRegion textureUzoryCenter[];
    float spriteWidth, spriteHeight, sceneWidth, sceneHeight;

    public Girls() {
        // This requires loadMenu to have run first. Otherwise atlasGirls is null and the
        // findRegion calls below fail.
        textureAtlasUzoryCenter = GetTexture.atlasGirls;
        // Only indices 0 to 23 are filled, in groups of three per girl. The other slots stay null.
        textureUzoryCenter = new TextureRegion[100];

        textureUzoryCenter[0] = textureAtlasUzoryCenter.findRegion("girl4a");
        textureUzoryCenter[1] = textureAtlasUzoryCenter.findRegion("girl4b");
        textureUzoryCenter[2] = textureAtlasUzoryCenter.findRegion("girl4c");

        textureUzoryCenter[3] = textureAtlasUzoryCenter.findRegion("girl9a");
        textureUzoryCenter[4] = textureAtlasUzoryCenter.findRegion("girl9b");
        textureUzoryCenter[5] = textureAtlasUzoryCenter.findRegion("girl9c");

        textureUzoryCenter[6] = textureAtlasUzoryCenter.findRegion("girl5a");
        textureUzoryCenter[7] = textureAtlasUzoryCenter.findRegion("girl5b");
        textureUzoryCenter[8] = textureAtlasUzoryCenter.findRegion("girl5c");

        textureUzoryCenter[9] = textureAtlasUzoryCenter.findRegion("girl1a");
        textureUzoryCenter[10] = textureAtlasUzoryCenter.findRegion("girl1b");
        textureUzoryCenter[11] = textureAtlasUzoryCenter.findRegion("girl1c");

        textureUzoryCenter[12] = textureAtlasUzoryCenter.findRegion("girl6a");
        textureUzoryCenter[13] = textureAtlasUzoryCenter.findRegion("girl6b");
        textureUzoryCenter[14] = textureAtlasUzoryCenter.findRegion("girl6c");

        textureUzoryCenter[15] = textureAtlasUzoryCenter.findRegion("girl7a");
        textureUzoryCenter[16] = textureAtlasUzoryCenter.findRegion("girl7b");
        textureUzoryCenter[17] = textureAtlasUzoryCenter.findRegion("girl7c");

        textureUzoryCenter[18] = textureAtlasUzoryCenter.findRegion("girl8a");
        textureUzoryCenter[19] = textureAtlasUzoryCenter.findRegion("girl8b");
        textureUzoryCenter[20] = textureAtlasUzoryCenter.findRegion("girl8c");

        textureUzoryCenter[21] = textureAtlasUzoryCenter.findRegion("girl3a");
        textureUzoryCenter[22] = textureAtlasUzoryCenter.findRegion("girl3b");
        textureUzoryCenter[23] = textureAtlasUzoryCenter.findRegion("girl3c");

        spriteWidth = Gdx.graphics.getWidth() / 15f;
        spriteHeight = Gdx.graphics.getHeight() / 2f;

        sceneWidth = Gdx.graphics.getWidth();
        sceneHeight = Gdx.graphics.getHeight();

        sprite = new Sprite(textureUzoryCenter[0]);
        setSize(spriteWidth, spriteHeight);
    }

    /**
     * tempInt must be between 0 and 23. A higher value up to 99 gives a null region, and a value
     * outside 0 to 99 throws.
     */
    public void girls(int tempInt) {
        sprite = new Sprite(textureUzoryCenter[tempInt]);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        return null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        // The actor's alpha is multiplied by the parent's alpha so that fades on the group apply
        // to this actor too.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(sprite, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }


}
