// Host stand-in.
package net.minecraft.server.level;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.AttachmentType;
public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    public TeleportTransition at;
    public ServerPlayer(ServerLevel level, Vec3 pos, float yRot, float xRot) { teleport(new TeleportTransition(level, pos, Vec3.ZERO, yRot, xRot, p -> {})); }
    public ServerLevel level() { return at.newLevel(); }
    public double getX() { return at.position().x; }
    public double getY() { return at.position().y; }
    public double getZ() { return at.position().z; }
    public float getYRot() { return at.yRot(); }
    public float getXRot() { return at.xRot(); }
    public BlockPos blockPosition() { return BlockPos.containing(at.position()); }
    /**
     * Always standing here; the game's pose changes with crouching, swimming or sleeping.
     */
    public Pose getPose() { return Pose.STANDING; }
    public Dimensions getDimensions(Pose pose) { return v -> new AABB(v.x - 0.3, v.y, v.z - 0.3, v.x + 0.3, v.y + 1.8, v.z + 0.3); }
    /**
     * Returns the position unchanged; the game may move it within the spawn radius.
     */
    public BlockPos adjustSpawnLocation(ServerLevel level, BlockPos pos) { return pos; }
    public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValue().get()); }
    public <T> void setData(Supplier<AttachmentType<T>> type, T value) { attachments.put(type.get(), value); }
    public void teleport(TeleportTransition to) { at = to; to.then().onTransition(this); }
    public String toString() { return level().dimension() + " " + getX() + " " + getY() + " " + getZ() + " " + getYRot() + " " + getXRot(); }
    public enum Pose { STANDING }
    public interface Dimensions { AABB makeBoundingBox(Vec3 at); }
}
