// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

public class ServerPlayer extends Player {
    public final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private ServerLevel level;
    private Vec3 at;
    private float yRot, xRot;

    public ServerPlayer(ServerLevel level, Vec3 at, float yRot, float xRot) { this.level = level; this.at = at; this.yRot = yRot; this.xRot = xRot; }
    public ServerLevel level() { return level; }
    public double getX() { return at.x; }
    public double getY() { return at.y; }
    public double getZ() { return at.z; }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public BlockPos blockPosition() { return BlockPos.containing(at); }
    public Pose getPose() { return Pose.STANDING; }
    public EntityDimensions getDimensions(Pose pose) { return new EntityDimensions(0.6F, 1.8F); }
    public BlockPos adjustSpawnLocation(ServerLevel level, BlockPos pos) { return pos; }
    public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValue.get()); }
    public <T> void setData(Supplier<AttachmentType<T>> type, T value) { attachments.put(type.get(), value); }

    public void teleport(TeleportTransition to) {
        level = to.newLevel();
        at = to.position();
        yRot = to.yRot();
        xRot = to.xRot();
        to.then().onTransition(this);
    }

    public String toString() { return level.dimension().identifier() + " " + at + " " + yRot + " " + xRot; }
}
