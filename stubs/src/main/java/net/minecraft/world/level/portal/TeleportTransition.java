// Host stand-in.
package net.minecraft.world.level.portal;
import net.minecraft.server.level.*;
import net.minecraft.world.phys.Vec3;
public record TeleportTransition(ServerLevel newLevel, Vec3 position, Vec3 deltaMovement, float yRot, float xRot, PostTeleportTransition then) {
    /**
     * No-ops here, unlike the real sound and ticket actions.
     */
    public static final PostTeleportTransition PLAY_PORTAL_SOUND = player -> {}, PLACE_PORTAL_TICKET = player -> {};
    public interface PostTeleportTransition {
        void onTransition(ServerPlayer player);
        default PostTeleportTransition then(PostTeleportTransition next) { return player -> { onTransition(player); next.onTransition(player); }; }
    }
}
