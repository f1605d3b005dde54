// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	Capability(String name) {
	}
}
