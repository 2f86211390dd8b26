// Host stand-in.
package net.neoforged.neoforge.registries;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.attachment.AttachmentType;
public final class NeoForgeRegistries {
    /**
     * The stub keeps this key at top level, while NeoForge nests it in NeoForgeRegistries.Keys.
     */
    public static final ResourceKey<Registry<AttachmentType<?>>> ATTACHMENT_TYPES = net.minecraft.core.registries.Registries.key("neoforge:attachment_types");
}
