// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/** Draws by printing what is drawn, one line each, in the order drawn. */
public class GuiGraphics {
	private final int width, height;

	public GuiGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int guiWidth() {
		return width;
	}

	public int guiHeight() {
		return height;
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		if (text != null && !text.isEmpty())
			System.out.println("  " + text);
		return x;
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	/** Notes a texture file that is missing, or whose size is not the one the caller gives. */
	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String note = "";
		try (InputStream in = GuiGraphics.class.getResourceAsStream("/assets/" + texture.getNamespace() + "/" + texture.getPath())) {
			BufferedImage image = in == null ? null : ImageIO.read(in);
			if (image == null)
				note = " (missing texture)";
			else if (image.getWidth() != textureWidth || image.getHeight() != textureHeight)
				note = " (texture is " + image.getWidth() + "x" + image.getHeight() + ", drawn as " + textureWidth + "x" + textureHeight + ")";
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		System.out.println("  [texture " + texture + note + "]");
	}

	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
		System.out.println("  [tooltip " + text.getString() + "]");
	}

	/** Prints an entity's model as drawn, with its turn. */
	public void renderEntity(LivingEntity entity, float scale) {
		System.out.printf("  [model of %s, scale %.0f, facing %.0f, pitch %.0f]%n", entity.getDisplayName().getString(), scale, entity.getYRot(), entity.getXRot());
	}
}
