// Host stand-in.
package net.neoforged.neoforge.registries;

public final class NeoForgeRegistries {
    public static final net.minecraft.resources.ResourceKey<net.minecraft.core.Registry<net.neoforged.neoforge.attachment.AttachmentType<?>>> ATTACHMENT_TYPES = net.minecraft.core.registries.Registries.key("neoforge:attachment_types");
}