{
 "uploads": [
  {
   "title": "Live at the Lake",
   "published": "2025-09-10T18:00:00Z",
   "thumbnail": "https://videos.example/thumbs/v1.jpg",
   "videoUrl": "https://www.youtube.com/watch?v=lake123&t=5"
  },
  {
   "title": "null",
   "published": "2025-03-02T18:00:00Z",
   "thumbnail": "https://videos.example/thumbs/v1.jpg",
   "videoUrl": "https://www.youtube.com/watch?v=spring42"
  }
 ]
}