// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SidedProxy {
	String clientSide();
	String serverSide();
}
